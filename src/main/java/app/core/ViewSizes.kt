package app.core

import android.view.View

/** Sets the view's layout height in pixels, laying it out again when it changes. */
fun View.setViewHeight(height: Int) {
    val params = layoutParams
    // Reassigning layoutParams requests a new layout, so it is skipped when the height already
    // matches.
    if (params.height != height) {
        params.height = height
        layoutParams = params
    }
}
