package dralalio.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

/** The view lookup the tests share. */
final class Views {
    private Views() {
    }

    /** The first TextView at or under view that shows text, else null. */
    static View findText(View view, CharSequence text) {
        // contentEquals compares characters, so styled text matches a plain string; the match is
        // exact and case-sensitive. The search is depth first, a parent before its children.
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a settings row's switch or checkbox, its last child, is checked. */
    static boolean checked(View row) {
        // Throws ClassCastException if the row is not a ViewGroup or its last child is not a
        // CompoundButton.
        ViewGroup group = (ViewGroup) row;
        return ((CompoundButton) group.getChildAt(group.getChildCount() - 1)).isChecked();
    }
}
