package app.core

/** The seed colour of a colour scheme made from the given colour: the colour, fully opaque. */
fun seedColorOf(color: Int): Int = color or -0x1000000
