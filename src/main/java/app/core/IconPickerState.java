package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
    /** The icon assistant's list and the pack change's progress show this state. */
    public final AssistantState assistant;
    /** The context the sheet's dialogs show over. */
    public final Context context;
    /** The sheet's Icon assistant switch, which a declined consent turns back off. */
    public CompoundButton assistantSwitch;

    public IconPickerState(Screen screen, VoteSource votes, IconResolver resolver, SharedPreferences preferences,
                           AssistantState assistant, Context context) {
        this.screen = screen;
        this.votes = votes;
        this.resolver = resolver;
        this.preferences = preferences;
        this.assistant = assistant;
        this.context = context;
    }

    /**
     * The icon assistant switch was turned on or off. On, its icon suggestions first ask for the
     * categorization consent (DialogActionLambda 15) unless it was given; once given, the
     * assistant is on and shows its feature list (UiTaskLambda 0). Declined, it stays off.
     */
    public void setAssistantEnabled(HostState hostState, Boolean enabled) {
        CategorizationConsent consent = new CategorizationConsent(preferences);
        // Runs as the consent dialog's dismiss handler, and directly with a null dialog when
        // consent was already given.
        Function1<Object, Object> features = dialog -> {
            ((ToggleSetting) screen).state = consent.isAllowed();
            if (consent.isAllowed()) {
                ListDialog list = new ListDialog(context);
                new UiTaskLambda(0, assistant, hostState).invoke(list);
                list.show();
            } else if (assistantSwitch != null) {
                assistantSwitch.setChecked(false);
            }
            return Unit.INSTANCE;
        };
        // Turning off needs no consent and shows nothing. A null enabled throws when unboxed.
        if (!enabled) {
            ((ToggleSetting) screen).state = false;
        } else if (consent.isAllowed()) {
            features.invoke(null);
        } else {
            DialogBuilder ask = new DialogBuilder(context);
            new DialogActionLambda(15, CategorizationPromptSource.ICON_SUGGESTIONS, consent).invoke(ask);
            // Runs on every dismissal and checks consent again, so accepting, declining and
            // backing out share one path.
            ask.setOnDismiss(features);
            ask.show();
        }
    }

    /**
     * Applies an installed pack behind the "Changing icon pack…" progress (UiTaskLambda 1), which
     * closes, making the pack the selection, once the restore is done.
     */
    public void applyPack(ListedIconPack pack) {
        // Set before the progress dialog is built, so the dialog can read which pack is changing.
        assistant.context.path = pack.id;
        SettingsDialog progress = new SettingsDialog(context);
        new UiTaskLambda(IconPackMode.DEFAULT, assistant).invoke(progress);
        progress.show();
        // Storing and restoring run off the main thread; dismiss is posted to the dialog's view so
        // it runs on the UI thread.
        new Thread(() -> {
            selectPack(pack);
            progress.root.post(progress::dismiss);
        }).start();
    }

    /** Applies the pack: its id is stored as the icon pack the launcher draws icons with. */
    public void selectPack(ListedIconPack pack) {
        // apply writes to disk in the background, but later reads in this process see the new id
        // at once. The restore below then brings back the per-item icons in IA_AUTO_RESTORE mode,
        // with the Database taken from Koin's global container.
        preferences.edit().putString(KEY_ICON_PACK, pack.id).apply();
        // The icons chosen per item under this pack come back (DialogActionLambda 9).
        new IconRestoreTask(IconRestoreMode.IA_AUTO_RESTORE, (dralalio.launcher.savesystem.Database)
                org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection
                        .getOrCreateKotlinClass(dralalio.launcher.savesystem.Database.class), null, null)).run(pack.id);
    }

    /**
     * A row of the sheet for one pack, previewed in the theme's colour and checked while it is
     * the stored pack. A tap on an installed pack shows the apply preview (ShortcutPreview), whose
     * confirm applies it; on an Anycons style the shape sheet (IconPickerSetup 1), whose Continue
     * stores the shape and the style.
     */
    public static void addPackRow(ListPreference list, LocationHolder location, IconPickerState state, IconPack pack) {
        ListedIconPack listed = (ListedIconPack) pack;
        Context context = list.context;
        // Read once when the row is built, so the check mark doesn't follow later changes of the
        // stored pack.
        String current = state.preferences.getString(KEY_ICON_PACK, null);
        Function1<Object, Object> apply = key -> {
            // Installed packs are applied from the preview; any other pack is handled as an
            // Anycons style through the shape sheet.
            if (listed.installed) {
                ShortcutPreview preview = new ShortcutPreview(context, listed.label);
                preview.onApply = (Function0<Object>) () -> {
                    state.applyPack(listed);
                    return Unit.INSTANCE;
                };
                preview.show((Drawable) listed.preview(context, state.resolver));
                return Unit.INSTANCE;
            }
            ShapeStore store = new ShapeStore(state.preferences);
            // 2 is the shape used while KEY_SHAPE is unset.
            int shape = state.preferences.getInt(ShapeStore.KEY_SHAPE, 2);
            ListPreference shapes = new ListPreference(context);
            new IconPickerSetup(Collections.emptyList(), new ShapePicker(0), store, new ShapeLabel() { }, shape,
                    new ShapeListener() { }, new Navigator() {
                        @Override
                        public void next() {
                            // Re-reads KEY_SHAPE, falling back to the shape shown when the sheet
                            // opened, and stores it before the pack is selected.
                            store.store(state.preferences.getInt(ShapeStore.KEY_SHAPE, shape));
                            // Runs on the calling thread with no progress dialog, unlike
                            // applyPack.
                            state.selectPack(listed);
                        }

                        // Opening other screens does nothing from this sheet.
                        @Override
                        public void open(IconDestination destination) {
                        }
                    }).invoke(shapes);
            shapes.show();
            return Unit.INSTANCE;
        };
        // Checked when its id equals the stored one; with no stored id, no row is checked.
        DialogFactory.addOption(list, listed.id, listed.label, null, listed.preview(context, state.resolver), apply,
                null, listed.id.equals(current), false, null, null, 932);
    }
}
