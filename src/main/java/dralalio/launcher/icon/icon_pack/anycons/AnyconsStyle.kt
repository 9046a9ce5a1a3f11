package dralalio.launcher.icon.icon_pack.anycons

/**
 * The styles of the built-in icon pack; serialized is the name stored in icon pack ids.
 */
enum class AnyconsStyle(val serialized: String) {
    /**
     * These names are stored in icon pack ids. Changing one makes ids already stored fail to
     * decode.
     */
    MATERIAL("material"),
    OUTLINE("outline"),
    OUTLINE_CHROMA("outline_chroma"),
    STICKER("sticker"),
    BRIGHT("bright"),
    DOTS("dots"),
    WATERCOLOR("watercolor"),
    Stellar("stellar"),
}
