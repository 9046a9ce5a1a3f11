package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.context.GlobalContext;

/**
 * Runs when the changed icon shape sheet closes: stores the checked shape under ICON_SHAPE and the
 * reshape switch (the row keyed Integer.MIN_VALUE) in the icon shape settings, each only when it
 * differs from the value the sheet was built with; a change then rebuilds the app database with
 * its cached icons cleared (RebuildTask mode 2), so that the icons are drawn in the new shape.
 */
public final class ShapeToggleListener implements Function1<ListPreference, Unit> {
    public final int shape;
    public final boolean reshape;
    public final IconShapeState state;

    public ShapeToggleListener(int shape, boolean reshape, IconShapeState state) {
        this.shape = shape;
        this.reshape = reshape;
        this.state = state;
    }

    @Override
    public Unit invoke(ListPreference list) {
        int newShape = shape;
        boolean newReshape = reshape;
        // Only ViewGroup rows tagged with an Integer whose last child is a CompoundButton count.
        // Any other entry is skipped.
        for (Object entry : list.entries) {
            if (!(entry instanceof ViewGroup)) {
                continue;
            }
            ViewGroup row = (ViewGroup) entry;
            // An empty row asks for index -1, which getChildAt answers with null. The instanceof
            // check below then skips the row.
            View last = row.getChildAt(row.getChildCount() - 1);
            if (!(last instanceof CompoundButton) || !(row.getTag() instanceof Integer)) {
                continue;
            }
            int key = (Integer) row.getTag();
            boolean checked = ((CompoundButton) last).isChecked();
            // The tag Integer.MIN_VALUE marks the reshape switch, kept apart from the shape keys.
            if (key == Integer.MIN_VALUE) {
                newReshape = checked;
            } else if (checked && key != shape) {
                // The option rows are not grouped: the shape read at build time stays checked
                // beside a newly tapped one.
                newShape = key;
            }
        }
        IconShapeSettings settings = (IconShapeSettings) state.shapeSettings;
        // When several new shapes are checked, the last one in entry order is written.
        if (newShape != shape) {
            // Written only on change, so closing an unchanged sheet leaves the preferences and the
            // icons alone.
            settings.preferences.edit().putInt("dralalio.launcher.key.ICON_SHAPE", newShape).apply();
        }
        if (newReshape != reshape) {
            settings.reshape = newReshape;
        }
        // Either change, or both together, starts a single rebuild.
        if (newShape != shape || newReshape != reshape) {
            // The home screen's icons follow: the cached icons of the app database are dropped.
            CoroutineScope scope = (CoroutineScope) GlobalContext.INSTANCE.get().get(
                    Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            // The rebuild runs on the IO dispatcher in the CoroutineScope registered with Koin,
            // not on the thread that closed the sheet.
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), 0, (s, completion) -> RebuildTask.create(2).run(), 3);
        }
        return Unit.INSTANCE;
    }
}
