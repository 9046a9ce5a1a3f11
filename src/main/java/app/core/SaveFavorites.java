package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Saves the setup flow's favorites (the app filter's selection, under its key) and completes the
 * step; label is the code's lambda index.
 */
public final class SaveFavorites extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritesHost host;
    /**
     * Kept so that create passes it on and every copy keeps the same lambda index.
     */
    public final int label;

    public SaveFavorites(FavoritesHost host, Continuation completion, int label) {
        super(2, completion);
        this.host = host;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance through create, so this object can be invoked
        // repeatedly.
        return ((SaveFavorites) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveFavorites(host, completion, label);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result rethrows here, before anything is saved.
        ResultKt.throwOnFailure(obj);
        AppFilterStore store = (AppFilterStore) host.state;
        // LinkedHashSet keeps the selection order and drops duplicate packages.
        Set<String> packages = new LinkedHashSet<>();
        for (Object app : store.apps.selected) {
            // Every selected entry must be a String, or the cast throws.
            packages.add((String) app);
        }
        // apply writes to disk in the background; completed is set without waiting for it.
        host.prefs.edit().putStringSet(store.stateKey, packages).apply();
        host.completed = true;
        return Unit.INSTANCE;
    }
}
