package app.core;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A sheet row's action that opens url in the browser. mask is the call's default-argument residue.
 */
public final class OpenUrlAction implements Function1<SettingsDialog, Unit> {
    public final String url;

    public OpenUrlAction(String url, int mask) {
        this.url = url;
    }

    @Override
    public Unit invoke(SettingsDialog dialog) {
        // Uri.parse does not validate the text; a URL no app can handle makes startActivity throw
        // ActivityNotFoundException.
        dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
