package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.room.RoomDatabase;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraldManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlinx.coroutines.CoroutineScope;

/**
 * The backup screen: create a backup or restore one, and the actions after a backup was made or
 * failed: share the file, update the launcher for a backup of another version, or see Pro's
 * automatic backups.
 */
public final class BackupController {
    public final Context context;
    public final NiagaraldManager niagarald;

    public BackupController(Context context, NiagaraldManager niagarald) {
        this.context = context;
        this.niagarald = niagarald;
    }

    /** The create-and-restore dialog: create a backup, restore a picked one, what a backup does not hold. */
    public ListPreference showCreateAndRestore(RoomDatabase database, AppRepository repository, CoroutineScope scope) {
        ListPreference sheet = new ListPreference(context);
        sheet.setTitle(context.getText(R.string.backup_create_and_restore_dialog_title), null);
        // Each row's key tells the three actions apart, and a block runs only when its row is
        // chosen.
        LauncherSettingsSheet.row(sheet, "create", R.string.settings_backup, () -> {
            try {
                return showCreated(BackupManager.create(context, database));
            } catch (IOException e) {
                // A row's block cannot throw a checked exception, so the IOException is rethrown
                // unchecked. create has already dismissed its loading dialog by then.
                throw new UncheckedIOException(e);
            }
        });
        LauncherSettingsSheet.row(sheet, "restore", R.string.restore_backup, () -> BackupRestore.pick(this, database, repository, scope));
        LauncherSettingsSheet.row(sheet, "not_included", R.string.backup_create_and_restore_dialog_item_not_included_title,
                () -> BackupManager.showNotIncluded(context));
        sheet.show();
        return sheet;
    }

    /** The dialog after a backup was written: share it, Pro's automatic backups, open Downloads. */
    public DialogBuilder showCreated(File file) {
        DialogBuilder builder = new DialogBuilder(context);
        // The builder is filled before show, so the dialog appears with its content.
        new DialogActionLambda(23, file, this).invoke(builder);
        builder.show();
        return builder;
    }

    /** The dialog for a backup of another version: restoring it needs the launcher updated. */
    public AlertBuilder showOtherVersion(String title) {
        AlertBuilder builder = new AlertBuilder(context);
        new DialogActionLambda(22, title, this).invoke(builder);
        builder.show();
        return builder;
    }

    /** Offers the backup file to the apps that take a file (shared through the backup FileProvider). */
    public void share(File file) {
        // The authority is the package name plus ".backup" and must match the declared
        // FileProvider; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".backup", file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an activity.
        context.startActivity(Intent.createChooser(send, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the launcher's store page, where it is updated. */
    public void openUpdate() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Opens the Pro screen. */
    public void openPro() {
        // FLAG_ACTIVITY_NEW_TASK is needed for the same reason as in share.
        context.startActivity(new Intent(context, BuyScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
