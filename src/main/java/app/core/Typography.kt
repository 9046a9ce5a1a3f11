package app.core

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.preference.PreferenceManager
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fonts of the themes: a theme's font family at its weight, with the scales of its label and
 * scrollbar texts; loaded fonts are kept in [fontSet] by family and weight.
 */
class Typography(val context: Context) {
    val fontSet = HashMap<String, Typeface>()

    /**
     * The text style of font. Its file comes from the theme server once and is kept where the
     * downloaded remote fonts are (RemoteFontLoader); while it cannot be had, the family of that name.
     */
    suspend fun load(font: FontSpec): Result<TextStyle> = runCatching {
        val remote = font.font
        // Keyed by id and weight, so weight 4 and weight 7 of one id are kept apart.
        val key = remote.id + "/" + remote.weight
        // A cached typeface skips the IO dispatch and the file check entirely.
        val typeface = fontSet[key] ?: withContext(Dispatchers.IO) {
            val file = RemoteFontLoader(context, PreferenceManager.getDefaultSharedPreferences(context)).fileOf(remote.id, remote.weight)
            // A failed download is swallowed by runCatching, and the named family below is used
            // instead.
            if (!file.isFile) runCatching {
                // Writing to .part and renaming keeps a half-written file from passing the isFile
                // check.
                val part = File(file.path + ".part")
                file.parentFile?.mkdirs()
                URL(ThemeServer.fontUrl(context, remote)).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(file)
            }
            val family = if (file.isFile) Typeface.createFromFile(file) else Typeface.create(remote.id, Typeface.NORMAL)
            // Weight is in hundreds (4 becomes 400), clamped to the 1..1000 that Typeface.create
            // takes; below API 28 the weight is dropped.
            if (Build.VERSION.SDK_INT >= 28) Typeface.create(family, (remote.weight * 100).coerceIn(1, 1000), false) else family
        }.also { fontSet[key] = it }
        TextStyle(typeface, 1.0f, 1.0f)
    }

    /** A font with the scale of the labels and of the titles (the scrollbar's letters). */
    class TextStyle(val typeface: Typeface, val textScale: Float, val titleScale: Float)
}
