package app.core;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A block with two captures; branch picks the body: 5 shares the backup file, 9 fills the
 * apply-pack preview with the shortcut's label and its icon in the new pack.
 */
public final class PairAction implements Function1 {
    public final int branch;
    public final Object first;
    public final Object second;

    public PairAction(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        // Any branch other than 5 takes the preview path, where the casts throw unless argument is
        // a TextView.
        if (branch == 5) {
            ((BackupController) first).share((File) second);
        } else {
            TextView view = (TextView) argument;
            view.setText(((ShortcutPreview) first).label);
            // Start side follows the layout direction, so the icon is on the right in RTL; a null
            // drawable clears it.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) second, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
