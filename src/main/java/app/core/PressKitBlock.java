package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work a settings click starts on its owner's scope, as a suspend block; kind 19 opens the
 * press kit's page (without logging the click, as SettingsClickHandler's case 0 does).
 */
public final class PressKitBlock extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final SettingsOwner owner;

    public PressKitBlock(SettingsOwner owner, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PressKitBlock(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((PressKitBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ToastsAndLinks.openUrl(owner.context, "https://help.homescreen.example/article/83-press-kit");
        return Unit.INSTANCE;
    }
}
