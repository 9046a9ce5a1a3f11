package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

/**
 * Opens an entered app link as a view intent, to test which app takes it.
 */
public final class AppLinkTester {
    public final Context context;

    public AppLinkTester(Context context) {
        this.context = context;
    }

    /** Opens the sheet that asks for the link (BlockDispatcher 22). */
    public SettingsDialog show() {
        return DialogPresenter.show(context, new BlockDispatcher(22, this));
    }

    /** Opens the link; where no app takes it, the error dialog (BlockDispatcher 25) says so. */
    public void test(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting an activity from a context that is not an activity throws unless NEW_TASK is
        // set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogPresenter.show(context, new BlockDispatcher(25, context.getString(R.string.error_app_link_not_handled, link)));
        }
    }
}
