package dralalio.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The view lookup the tests share. */
final class Views {
    private Views() {
    }

    /** The first TextView at or under view that shows text, else null. */
    static View findText(View view, CharSequence text) {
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
}
