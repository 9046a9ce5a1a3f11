package app.core

import android.content.Context

/** A dimension resource in pixels. */
fun dimensionPx(context: Context, resId: Int): Float = context.resources.getDimension(resId)
