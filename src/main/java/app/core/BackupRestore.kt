package app.core

import androidx.room.RoomDatabase
import dralalio.launcher.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The backup dialog's restore: the user picks a backup file from the home screen (a request of
 * the app repository), and BackupManager restores it; a backup of another version offers the
 * update (BackupController.showOtherVersion).
 */
object BackupRestore {
    /** The request code of the file pick. */
    const val REQUEST_PICK_BACKUP = 41

    @JvmStatic
    fun pick(controller: BackupController, database: RoomDatabase, repository: AppRepository, scope: CoroutineScope) = scope.launch {
        val context = controller.context
        // When no document is picked, the job ends without touching the database.
        val uri = CommonUtils.pickDocument(repository, "*/*", REQUEST_PICK_BACKUP) ?: return@launch
        // A file that cannot be read is left out, and the restore shows the invalid-file dialog.
        val file = File(context.cacheDir, "restore-backup.json")
        // Deleting first keeps an earlier restore's copy from being restored again when this copy
        // fails.
        file.delete()
        runCatching { context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } }
        // Only OTHER_VERSION is handled here; restore shows its own dialogs for the other results.
        if (BackupManager.restore(context, database, file) == BackupManager.OTHER_VERSION) {
            controller.showOtherVersion(context.getString(R.string.backup_restore_failed))
        }
    }
}
