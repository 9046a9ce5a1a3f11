package dralalio.launcher.text

import android.graphics.Typeface
import android.provider.OpenableColumns
import app.core.AppRepository
import app.core.BackupManager
import app.core.CommonUtils
import app.core.LauncherActionLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The font chooser's Add font: the user picks a font file from the home screen (a request of the
 * app repository); it is copied into the chooser's fonts folder under its own name and selected. A
 * file that is no font is removed again, and "The font file is not valid" (LauncherActionLambda 28) shows.
 */
object FontFileAdder {
    /** The request code of the file pick. */
    const val REQUEST_PICK_FONT = 42

    @JvmStatic
    fun pick(chooser: FontChooser): Job = GlobalContext.get().get<CoroutineScope>().launch {
        val context = chooser.host.context
        // A cancelled pick gives null and changes nothing.
        val uri = CommonUtils.pickDocument(GlobalContext.get().get<AppRepository>(), "font/*", REQUEST_PICK_FONT) ?: return@launch
        // The display name comes first, then the URI's last path segment; with neither the pick is
        // dropped.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return@launch
        // Only the last name part is kept, so the copy lands in the fonts folder; a file of the
        // same name there is overwritten.
        val file = File(chooser.fontsDir().apply { mkdirs() }, File(name).name)
        // With no stream the output file is never opened, so nothing is written.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return@launch
        // An exception and a null build both count as not a font.
        if (runCatching { Typeface.Builder(file).build() }.getOrNull() == null) {
            file.delete()
            BackupManager.showDialog(context, LauncherActionLambda(28))
            return@launch
        }
        // Selected only once the file has passed the check.
        chooser.selectFile(file)
    }
}
