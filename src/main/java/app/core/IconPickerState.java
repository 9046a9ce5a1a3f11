package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state behind the "App icons" sheet: the icon assistant's setting, the Anycons votes, the
 * row icons and the stored icon pack.
 */
public final class IconPickerState {
    /** The preference under which the chosen icon pack's id is stored. */
    public static final String KEY_ICON_PACK = "icon_pack";

    public final Screen screen;
    public final VoteSource votes;
    public final IconResolver resolver;
    public final SharedPreferences preferences;

    public IconPickerState(Screen screen, VoteSource votes, IconResolver resolver, SharedPreferences preferences) {
        this.screen = screen;
        this.votes = votes;
        this.resolver = resolver;
        this.preferences = preferences;
    }

    /** The icon assistant switch was turned on or off. */
    public void setAssistantEnabled(HostState hostState, Boolean enabled) {
        ((DefaultScreen) screen).state = enabled;
    }

    /** Applies the pack: its id is stored as the icon pack the launcher draws icons with. */
    public void selectPack(ListedIconPack pack) {
        preferences.edit().putString(KEY_ICON_PACK, pack.id).apply();
        // The icons chosen per item under this pack come back (DialogActionLambda 9).
        new IconRestoreTask(IconRestoreMode.IA_AUTO_RESTORE, (dralalio.launcher.savesystem.Database)
                org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection
                        .getOrCreateKotlinClass(dralalio.launcher.savesystem.Database.class), null, null)).run(pack.id);
    }

    /**
     * A row of the sheet for one pack, previewed in the theme's colour and checked while it is
     * the stored pack; a tap applies it.
     */
    public static void addPackRow(ListPreference list, LocationHolder location, IconPickerState state, IconPack pack) {
        ListedIconPack listed = (ListedIconPack) pack;
        Context context = list.context;
        String current = state.preferences.getString(KEY_ICON_PACK, null);
        Function1<Object, Object> apply = key -> {
            state.selectPack(listed);
            return Unit.INSTANCE;
        };
        DialogFactory.addOption(list, listed.id, listed.label, null, listed.preview(context, state.resolver), apply,
                null, listed.id.equals(current), false, null, null, 932);
    }
}
