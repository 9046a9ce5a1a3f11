package app.core

import android.view.ViewGroup

/**
 * The at-a-glance tiles of the previews: the tile of a style ([load]), made ([createTile]) and
 * recycled ([recycle], [findCached]) by composite key.
 */
class PreviewTiles(private val styles: Map<String, Enum<*>>) {
    /**
     * Recycled tiles grouped by view type; each list is a stack, so the tile recycled last is
     * reused first.
     */
    private val recycled = HashMap<Int, ArrayList<PreviewGlanceTile>>()

    /** The tile of style; its id is the style's position among all styles. */
    fun load(style: Enum<*>, fontSet: Map<String, *>): Result<GlanceStyleTile> =
        runCatching { GlanceStyleTile(styles.values.indexOf(style), style) }

    /**
     * Null when no tile of that key is waiting; a tile found here leaves the pool.
     */
    fun findCached(key: Int): Any? = recycled[key]?.removeLastOrNull()

    /**
     * Filed under the tile's view type, which findCached takes as its key.
     */
    fun recycle(tile: PreviewGlanceTile) {
        recycled.getOrPut(tile.viewType) { ArrayList() }.add(tile)
    }

    fun createTile(parent: ViewGroup, key: Int): Any = PreviewGlanceTile(parent, key)
}

/** An at-a-glance style as a preview shows it: its id and the style. */
class GlanceStyleTile(val id: Int, val style: Enum<*>)
