package app.core;

import java.util.ArrayList;
import java.util.List;

/** An activity of the app that keeps a theme holder: the themes selected on it and those loaded. */
public abstract class AppActivity extends HostActivity {
    /**
     * One holder per activity, made with it. Its selection starts null and its loaded list starts
     * empty.
     */
    private final ThemeHolder themeHolder = new ThemeHolder();

    public ThemeHolder getThemeHolder() {
        return themeHolder;
    }

    /** The activity's theme selection (null while none is made) and the themes loaded so far. */
    public static final class ThemeHolder {
        public ThemeSelection selection;
        public final List<LabeledValue> loaded = new ArrayList<>();
    }
}
