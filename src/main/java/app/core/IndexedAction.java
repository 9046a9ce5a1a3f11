package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * A footer button's action of the help dialog: index picks the help center page it opens.
 */
public final class IndexedAction implements Function1 {
    public final int arity;
    public final int index;
    public final Object captured;

    public IndexedAction(int arity, int index, Object captured) {
        this.arity = arity;
        this.index = index;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object dialog) {
        SettingsDialog builder = (SettingsDialog) dialog;
        HelpItemFactory.openUrl(builder.context, url(index));
        return Unit.INSTANCE;
    }

    static String url(int index) {
        switch (index) {
            case 4:
                return "https://help.docs.example/feature-requests";
            case 5:
                return "https://help.docs.example/feature-requests/new";
            case 7:
                return "https://help.docs.example/collection/pro";
            case 8:
                return "https://help.docs.example/article/163-commonly-reported-bugs";
            case 9:
                return "https://help.docs.example/bug-reports/new";
            default:
                return "https://help.docs.example";
        }
    }
}
