package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an entered app link as a view intent, to test which app takes it.
 */
public final class AppLinkTester {
    public final Context context;

    public AppLinkTester(Context context) {
        this.context = context;
    }

    public void test(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
