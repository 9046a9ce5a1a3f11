package app.core

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** The window insets of a screen's views (androidx's WindowInsetsCompat). */
typealias SystemInsets = WindowInsetsCompat

/**
 * androidx's OnApplyWindowInsetsListener under the name the wallpaper screen's handler implements:
 * the insets go to [applyWindowInsets].
 */
interface OnInsetsListener : OnApplyWindowInsetsListener {
    fun applyWindowInsets(v: View, insets: SystemInsets): SystemInsets

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = applyWindowInsets(v, insets)
}
