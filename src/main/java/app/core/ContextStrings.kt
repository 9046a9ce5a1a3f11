package app.core

import android.content.Context

/** Joins the strings parts with the format resource format (e.g. "%1$s %2$s"). */
fun Context.concatStrings(format: Int, vararg parts: Int): String =
    getString(format, *parts.map { getString(it) }.toTypedArray())
