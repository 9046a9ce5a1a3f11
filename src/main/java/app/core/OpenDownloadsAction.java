package app.core;

import android.app.DownloadManager;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The backup dialog's "Open Downloads" row: shows the downloads, where the backup is.
 */
public final class OpenDownloadsAction implements Function1 {
    public final int branch;

    public OpenDownloadsAction(int branch) {
        this.branch = branch;
    }

    /**
     * NEW_TASK lets the start work from a non-activity context; any argument other than a
     * SettingsDialog fails the cast.
     */
    @Override
    public Object invoke(Object dialog) {
        ((SettingsDialog) dialog).context.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
