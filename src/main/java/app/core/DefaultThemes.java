/*
 * Builds the fixed list of built-in themes once, in the class's static initializer, and exposes it
 * as allThemes. For each theme the initializer combines a wallpaper collection, a hex color
 * string, an Anycons icon pack id, a glance style id, a remote font and optional ThemeSettings
 * into one ThemeDefinition. Most icon pack ids come from a fresh StringBuilder that IconPackIds
 * seeds with "~nld.", then fills through appendStyle, falling back to IconPackIds.joinTo when
 * appendStyle returns false. The finished definitions go into allThemes in the order they are
 * declared.
 */
package app.core;

import dralalio.launcher.ataglance.CarbonGlanceStyle;
import dralalio.launcher.ataglance.PlasmaGlanceStyle;
import dralalio.launcher.ataglance.PoppiesGlanceStyle;
import dralalio.launcher.ataglance.PurpleCloudsGlanceStyle;
import dralalio.launcher.ataglance.WallCatGlanceStyle;
import dralalio.launcher.ataglance.WayHomeGlanceStyle;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ThemeArtists;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Abstract and holding only a static field and a static block, so nothing here creates an
 * instance; callers read DefaultThemes.allThemes directly, and the first such read runs the static
 * block below.
 */
public abstract class DefaultThemes {
    /**
     * Holds 24 ThemeDefinition entries, from plasma at index 0 to mountain_path at index 23, in
     * declaration order; it is assigned only once, as the last step of the static block.
     */
    public static final List<ThemeDefinition> allThemes;

    static {
        // The collection takes two strings and a third argument that is either a ThemeArtists
        // entry or null, null here; these strings are separate from the theme id given to
        // ThemeDefinition, so plasma's theme id and wallpaper name match only because both are
        // written as "plasma".
        ThemeWallpaper.WallpaperCollection collection = new ThemeWallpaper.WallpaperCollection("abstract", "plasma", null);
        // Anycons icon pack id: "~nld." followed by the style and its options
        List options = CollectionsKt.listOf(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.BOLD);
        // Each theme gets its own builder so ids stay separate; sharing one builder across themes
        // would append the next theme's style onto the previous theme's id.
        StringBuilder builder = IconPackIds.newBuilder("~nld.");
        // The boolean from appendStyle picks the path: on true the builder keeps what appendStyle
        // wrote after the prefix, on false the options are written again through joinTo before the
        // id is read.
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder, options)) {
            // Fallback: the same options list is passed to joinTo with builder as the target, two
            // "." strings and the constant 56, so builder.toString() below reads one combined id
            // whichever branch ran.
            IconPackIds.joinTo(options, builder, ".", ".", 56);
        }
        // Arguments in order: theme id, wallpaper collection, hex color, icon pack id, the PLASMA
        // glance style's id, a font from FontSpec.remoteFont, ThemeSettings with a CIRCLE shape,
        // and a last argument; the first three themes pass true there while every later theme
        // passes 128 or 192.
        ThemeDefinition definition = new ThemeDefinition(
                "plasma",
                collection,
                "#7C6DB5",
                builder.toString(),
                PlasmaGlanceStyle.PLASMA.id,
                new FontSpec(FontSpec.remoteFont("righteous")),
                new ThemeSettings(1.1f, 0, ThemeShape.CIRCLE, 14),
                true
        );

        // way_home uses the "lofi" collection, which no other theme here uses except cozy_skyline.
        ThemeWallpaper.WallpaperCollection collection1 = new ThemeWallpaper.WallpaperCollection("lofi", "way-home", null);
        // Same style and options as plasma (MATERIAL with VIVID and BOLD), so both themes get the
        // same icon pack id and differ in wallpaper, color, glance style and font.
        List options1 = CollectionsKt.listOf(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.BOLD);
        StringBuilder builder1 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder1, options1)) {
            IconPackIds.joinTo(options1, builder1, ".", ".", 56);
        }
        // The font here is built with the RemoteFont constructor and an explicit second argument
        // rather than FontSpec.remoteFont; cozy_skyline, mediterranean_village and lilypad_river
        // use the same "tsukimi-rounded", 7 pair.
        ThemeDefinition definition1 = new ThemeDefinition(
                "way_home",
                collection1,
                "#EE5D46",
                builder1.toString(),
                WayHomeGlanceStyle.WAY_HOME.id,
                new FontSpec(new RemoteFont("tsukimi-rounded", 7)),
                new ThemeSettings(0f, 0, ThemeShape.SQUIRCLE, 15),
                true
        );

        ThemeWallpaper.WallpaperCollection collection2 = new ThemeWallpaper.WallpaperCollection("hidden", "poppies", null);
        // poppies switches to the OUTLINE style with NO_FILL and THIN; carbon reuses this exact
        // option pair, and white changes only the fill type.
        List options2 = CollectionsKt.listOf(AnyconsConfig.Outline.FillType.NO_FILL, AnyconsConfig.Outline.Thickness.THIN);
        StringBuilder builder2 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.OUTLINE, builder2, options2)) {
            IconPackIds.joinTo(options2, builder2, ".", ".", 56);
        }
        // Its ThemeSettings passes null for the shape; poppies, dune, blue_mountains, moody_sunset
        // and white are the five themes that supply settings but no shape.
        ThemeDefinition definition2 = new ThemeDefinition(
                "poppies",
                collection2,
                "#FDDEDC",
                builder2.toString(),
                PoppiesGlanceStyle.POPPIES.id,
                new FontSpec(FontSpec.remoteFont("sour-gummy")),
                new ThemeSettings(0.92f, 0, null, 26),
                true
        );

        ThemeWallpaper.WallpaperCollection collection3 = new ThemeWallpaper.WallpaperCollection("gradient", "carbon", null);
        List options3 = CollectionsKt.listOf(AnyconsConfig.Outline.FillType.NO_FILL, AnyconsConfig.Outline.Thickness.THIN);
        StringBuilder builder3 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.OUTLINE, builder3, options3)) {
            IconPackIds.joinTo(options3, builder3, ".", ".", 56);
        }
        // carbon is the first entry to pass 128 in the last slot instead of true.
        ThemeDefinition definition3 = new ThemeDefinition(
                "carbon",
                collection3,
                "#bbbbbb",
                builder3.toString(),
                CarbonGlanceStyle.CARBON.id,
                new FontSpec(FontSpec.remoteFont("lexend")),
                new ThemeSettings(0f, 0, ThemeShape.CIRCLE, 15),
                128
        );

        // The theme id dune and the wallpaper name black-dunes are independent strings, so
        // renaming one leaves the other unchanged.
        ThemeWallpaper.WallpaperCollection collection4 = new ThemeWallpaper.WallpaperCollection("abstract", "black-dunes", null);
        // DOTS takes a shape and a palette; dune uses DOT and mountain_path uses DIAMOND, both
        // with THEME_COLORS.
        List options4 = CollectionsKt.listOf(AnyconsConfig.Dots.Shape.DOT, AnyconsConfig.Dots.ColorPalette.THEME_COLORS);
        StringBuilder builder4 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.DOTS, builder4, options4)) {
            IconPackIds.joinTo(options4, builder4, ".", ".", 56);
        }
        // The glance id comes from PoppiesGlanceStyle.DUNE, so glance enums are picked per theme
        // rather than matching the wallpaper's first string.
        ThemeDefinition definition4 = new ThemeDefinition(
                "dune",
                collection4,
                "#C5C5C5",
                builder4.toString(),
                PoppiesGlanceStyle.DUNE.id,
                new FontSpec(FontSpec.remoteFont("montserrat")),
                new ThemeSettings(1.1f, 0, null, 30),
                128
        );

        ThemeWallpaper.WallpaperCollection collection5 = new ThemeWallpaper.WallpaperCollection("lofi", "cosy-couch", null);
        // A single option goes in a singleton list; appendStyle and joinTo receive a List either
        // way, so one option or two take the same path.
        List options5 = Collections.singletonList(AnyconsConfig.Sticker.ColorPalette.APP_COLORS);
        StringBuilder builder5 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.STICKER, builder5, options5)) {
            IconPackIds.joinTo(options5, builder5, ".", ".", 56);
        }
        // cozy_skyline passes null ThemeSettings with 192 in the last slot; in this list the six
        // themes with null settings (cozy_skyline, purple_clouds, red_mountain, white_clouds,
        // forest, mountain_path) are exactly the six passing 192.
        ThemeDefinition definition5 = new ThemeDefinition(
                "cozy_skyline",
                collection5,
                "#00A1A0",
                builder5.toString(),
                WayHomeGlanceStyle.COZY_SKYLINE.id,
                new FontSpec(new RemoteFont("tsukimi-rounded", 7)),
                null,
                192
        );

        // night_plane skips the builder: its icon pack id is "~nld." joined directly to
        // AnyconsStyle.Stellar.getSerialized(), with no options list and no appendStyle or joinTo
        // step, and its collection is built inline with ThemeArtists.NIGHT_PLANE.
        ThemeDefinition definition6 = new ThemeDefinition(
                "night_plane",
                new ThemeWallpaper.WallpaperCollection("hidden", "night-plane", ThemeArtists.NIGHT_PLANE),
                "#C2C2C2",
                "~nld." + AnyconsStyle.Stellar.getSerialized(),
                WayHomeGlanceStyle.NIGHT_PLANE.id,
                new FontSpec(new RemoteFont("manrope", 6)),
                new ThemeSettings(0f, 0, ThemeShape.SQUIRCLE, 15),
                128
        );

        ThemeWallpaper.WallpaperCollection collection7 = new ThemeWallpaper.WallpaperCollection("hidden", "wall-cat", ThemeArtists.WALL_CAT);
        // BRIGHT with a single THEME_COLORS palette; mediterranean_village, night_frog and
        // dark_forest_road pass the same style and option, so all four share one icon pack id.
        List options7 = Collections.singletonList(AnyconsConfig.Bright.ColorPalette.THEME_COLORS);
        StringBuilder builder7 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.BRIGHT, builder7, options7)) {
            IconPackIds.joinTo(options7, builder7, ".", ".", 56);
        }
        // The glance id comes from WallCatGlanceStyle, which red_mountain and blue_smoke also draw
        // from.
        ThemeDefinition definition7 = new ThemeDefinition(
                "wall_cat",
                collection7,
                "#95CEEC",
                builder7.toString(),
                WallCatGlanceStyle.WALL_CAT.id,
                new FontSpec(FontSpec.remoteFont("pangolin")),
                new ThemeSettings(0f, 0, ThemeShape.CIRCLE, 11),
                128
        );

        // ThemeArtists.NIGHT_PLANE is passed here as well as for night_plane and purple_clouds, so
        // changing that entry affects all three collections.
        ThemeWallpaper.WallpaperCollection collection8 = new ThemeWallpaper.WallpaperCollection("hidden", "blue-mountains", ThemeArtists.NIGHT_PLANE);
        List options8 = CollectionsKt.listOf(AnyconsConfig.OutlineChroma.Thickness.BOLD, AnyconsConfig.OutlineChroma.ColorPalette.THEME_COLORS);
        StringBuilder builder8 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.OUTLINE_CHROMA, builder8, options8)) {
            IconPackIds.joinTo(options8, builder8, ".", ".", 56);
        }
        // Uses lexend like carbon, a null shape, and 1.4f as the first ThemeSettings argument, the
        // largest first value in the list.
        ThemeDefinition definition8 = new ThemeDefinition(
                "blue_mountains",
                collection8,
                "#E8A25F",
                builder8.toString(),
                CarbonGlanceStyle.BLUE_MOUNTAINS.id,
                new FontSpec(FontSpec.remoteFont("lexend")),
                new ThemeSettings(1.4f, 0, null, 30),
                128
        );

        ThemeWallpaper.WallpaperCollection collection9 = new ThemeWallpaper.WallpaperCollection("hidden", "purple-clouds", ThemeArtists.NIGHT_PLANE);
        // STICKER with CORAL, an option pair red_mountain repeats; cozy_skyline uses STICKER with
        // APP_COLORS and moody_sunset with THEME_COLORS.
        List options9 = Collections.singletonList(AnyconsConfig.Sticker.ColorPalette.CORAL);
        StringBuilder builder9 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.STICKER, builder9, options9)) {
            IconPackIds.joinTo(options9, builder9, ".", ".", 56);
        }
        ThemeDefinition definition9 = new ThemeDefinition(
                "purple_clouds",
                collection9,
                "#AD71D9",
                builder9.toString(),
                PurpleCloudsGlanceStyle.PURPLE_CLOUDS.id,
                new FontSpec(new RemoteFont("manrope", 7)),
                null,
                192
        );

        // The theme id mediterranean_village and the wallpaper name coastal-village are separate
        // strings.
        ThemeWallpaper.WallpaperCollection collection10 = new ThemeWallpaper.WallpaperCollection("hidden", "coastal-village", ThemeArtists.COASTAL_VILLAGE);
        List options10 = Collections.singletonList(AnyconsConfig.Bright.ColorPalette.THEME_COLORS);
        StringBuilder builder10 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.BRIGHT, builder10, options10)) {
            IconPackIds.joinTo(options10, builder10, ".", ".", 56);
        }
        // Shares wallpaper group, icon options, font and SQUIRCLE settings with dark_forest_road's
        // shape choice; only color, glance id and wallpaper set it apart from way_home apart from
        // its BRIGHT icons.
        ThemeDefinition definition10 = new ThemeDefinition(
                "mediterranean_village",
                collection10,
                "#EBC85C",
                builder10.toString(),
                WayHomeGlanceStyle.MEDITERRANEAN_VILLAGE.id,
                new FontSpec(new RemoteFont("tsukimi-rounded", 7)),
                new ThemeSettings(0f, 0, ThemeShape.SQUIRCLE, 15),
                128
        );

        // night_frog passes ThemeArtists.NIGHT_FROG, used by no other theme in this list.
        ThemeWallpaper.WallpaperCollection collection11 = new ThemeWallpaper.WallpaperCollection("hidden", "night-frog", ThemeArtists.NIGHT_FROG);
        List options11 = Collections.singletonList(AnyconsConfig.Bright.ColorPalette.THEME_COLORS);
        StringBuilder builder11 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.BRIGHT, builder11, options11)) {
            IconPackIds.joinTo(options11, builder11, ".", ".", 56);
        }
        // The "gaegu", 7 font pair appears here and in red_mountain.
        ThemeDefinition definition11 = new ThemeDefinition(
                "night_frog",
                collection11,
                "#C9E26C",
                builder11.toString(),
                WayHomeGlanceStyle.NIGHT_FROG.id,
                new FontSpec(new RemoteFont("gaegu", 7)),
                new ThemeSettings(0f, 0, ThemeShape.CIRCLE, 15),
                128
        );

        // red_mountain uses ThemeArtists.RED_MOUNTAIN and the same STICKER with CORAL options as
        // purple_clouds.
        ThemeWallpaper.WallpaperCollection collection12 = new ThemeWallpaper.WallpaperCollection("hidden", "red-mountain", ThemeArtists.RED_MOUNTAIN);
        List options12 = Collections.singletonList(AnyconsConfig.Sticker.ColorPalette.CORAL);
        StringBuilder builder12 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.STICKER, builder12, options12)) {
            IconPackIds.joinTo(options12, builder12, ".", ".", 56);
        }
        ThemeDefinition definition12 = new ThemeDefinition(
                "red_mountain",
                collection12,
                "#AC404C",
                builder12.toString(),
                WallCatGlanceStyle.RED_MOUNTAIN.id,
                new FontSpec(new RemoteFont("gaegu", 7)),
                null,
                192
        );

        ThemeWallpaper.WallpaperCollection collection13 = new ThemeWallpaper.WallpaperCollection("hidden", "white-clouds", ThemeArtists.WHITE_CLOUDS);
        // WATERCOLOR with THEME_COLORS appears only here and in forest.
        List options13 = Collections.singletonList(AnyconsConfig.Watercolor.ColorPalette.THEME_COLORS);
        StringBuilder builder13 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.WATERCOLOR, builder13, options13)) {
            IconPackIds.joinTo(options13, builder13, ".", ".", 56);
        }
        // The font is "sour-gummy" with second argument 5, while poppies requests "sour-gummy"
        // through FontSpec.remoteFont without one.
        ThemeDefinition definition13 = new ThemeDefinition(
                "white_clouds",
                collection13,
                "#5FB2E9",
                builder13.toString(),
                WayHomeGlanceStyle.WHITE_CLOUDS.id,
                new FontSpec(new RemoteFont("sour-gummy", 5)),
                null,
                192
        );

        // ThemeArtists.WHITE_CLOUDS is passed here as well as for white_clouds.
        ThemeWallpaper.WallpaperCollection collection14 = new ThemeWallpaper.WallpaperCollection("hidden", "dark-forest-road", ThemeArtists.WHITE_CLOUDS);
        List options14 = Collections.singletonList(AnyconsConfig.Bright.ColorPalette.THEME_COLORS);
        StringBuilder builder14 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.BRIGHT, builder14, options14)) {
            IconPackIds.joinTo(options14, builder14, ".", ".", 56);
        }
        // The glance id comes from PurpleCloudsGlanceStyle.DARK_FOREST_ROAD, and the font is
        // "manrope" with 5, unlike night_plane's 6 and purple_clouds' 7.
        ThemeDefinition definition14 = new ThemeDefinition(
                "dark_forest_road",
                collection14,
                "#E75A3B",
                builder14.toString(),
                PurpleCloudsGlanceStyle.DARK_FOREST_ROAD.id,
                new FontSpec(new RemoteFont("manrope", 5)),
                new ThemeSettings(0f, 0, ThemeShape.SQUIRCLE, 15),
                128
        );

        // lilypad_river passes ThemeArtists.WALL_CAT, the same entry as wall_cat.
        ThemeWallpaper.WallpaperCollection collection15 = new ThemeWallpaper.WallpaperCollection("hidden", "lilypad-river", ThemeArtists.WALL_CAT);
        List options15 = CollectionsKt.listOf(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.BOLD);
        StringBuilder builder15 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder15, options15)) {
            IconPackIds.joinTo(options15, builder15, ".", ".", 56);
        }
        ThemeDefinition definition15 = new ThemeDefinition(
                "lilypad_river",
                collection15,
                "#CD9FAD",
                builder15.toString(),
                WayHomeGlanceStyle.LILYPAD_RIVER.id,
                new FontSpec(new RemoteFont("tsukimi-rounded", 7)),
                new ThemeSettings(0f, 0, ThemeShape.CIRCLE, 15),
                128
        );

        ThemeWallpaper.WallpaperCollection collection16 = new ThemeWallpaper.WallpaperCollection("hidden", "eucalyptus", null);
        // eucalyptus keeps VIVID but switches thickness to THIN; vines and blue_smoke pass the
        // same pair.
        List options16 = CollectionsKt.listOf(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.THIN);
        StringBuilder builder16 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder16, options16)) {
            IconPackIds.joinTo(options16, builder16, ".", ".", 56);
        }
        ThemeDefinition definition16 = new ThemeDefinition(
                "eucalyptus",
                collection16,
                "#CACB9B",
                builder16.toString(),
                PurpleCloudsGlanceStyle.EUCALYPTUS.id,
                new FontSpec(new RemoteFont("tsukimi-rounded", 6)),
                new ThemeSettings(0f, 0, ThemeShape.SQUIRCLE, 11),
                128
        );

        ThemeWallpaper.WallpaperCollection collection17 = new ThemeWallpaper.WallpaperCollection("hidden", "moody-sunset", null);
        // STICKER with THEME_COLORS is used only by moody_sunset.
        List options17 = Collections.singletonList(AnyconsConfig.Sticker.ColorPalette.THEME_COLORS);
        StringBuilder builder17 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.STICKER, builder17, options17)) {
            IconPackIds.joinTo(options17, builder17, ".", ".", 56);
        }
        // The glance id comes from PlasmaGlanceStyle, and ThemeSettings starts with 1.2f, as
        // blue_smoke's does, with a null shape.
        ThemeDefinition definition17 = new ThemeDefinition(
                "moody_sunset",
                collection17,
                "#FBBB1F",
                builder17.toString(),
                PlasmaGlanceStyle.MOODY_SUNSET.id,
                new FontSpec(FontSpec.remoteFont("merienda")),
                new ThemeSettings(1.2f, 0, null, 30),
                128
        );

        ThemeWallpaper.WallpaperCollection collection18 = new ThemeWallpaper.WallpaperCollection("hidden", "shore", null);
        // shore is the only MATERIAL theme using the DARK shade; every other MATERIAL theme passes
        // VIVID.
        List options18 = CollectionsKt.listOf(AnyconsConfig.Material.Shade.DARK, AnyconsConfig.Material.Thickness.BOLD);
        StringBuilder builder18 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder18, options18)) {
            IconPackIds.joinTo(options18, builder18, ".", ".", 56);
        }
        ThemeDefinition definition18 = new ThemeDefinition(
                "shore",
                collection18,
                "#1E99C7",
                builder18.toString(),
                PoppiesGlanceStyle.SHORE.id,
                new FontSpec(FontSpec.remoteFont("kalam")),
                new ThemeSettings(0f, 0, ThemeShape.CIRCLE, 15),
                128
        );

        ThemeWallpaper.WallpaperCollection collection19 = new ThemeWallpaper.WallpaperCollection("abstract", "solid-white", null);
        // OUTLINE with FILL rather than NO_FILL, so its options differ from poppies and carbon
        // only in the fill type.
        List options19 = CollectionsKt.listOf(AnyconsConfig.Outline.FillType.FILL, AnyconsConfig.Outline.Thickness.THIN);
        StringBuilder builder19 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.OUTLINE, builder19, options19)) {
            IconPackIds.joinTo(options19, builder19, ".", ".", 56);
        }
        // "#FFFFFF" and a "manrope" font with second argument 3, the smallest such value in the
        // list.
        ThemeDefinition definition19 = new ThemeDefinition(
                "white",
                collection19,
                "#FFFFFF",
                builder19.toString(),
                CarbonGlanceStyle.WHITE.id,
                new FontSpec(new RemoteFont("manrope", 3)),
                new ThemeSettings(0f, 0, null, 27),
                128
        );

        // vines is the only theme whose collection's first string is "plants".
        ThemeWallpaper.WallpaperCollection collection20 = new ThemeWallpaper.WallpaperCollection("plants", "turtle-vine", null);
        List options20 = CollectionsKt.listOf(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.THIN);
        StringBuilder builder20 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder20, options20)) {
            IconPackIds.joinTo(options20, builder20, ".", ".", 56);
        }
        // vines and blue_smoke are the only themes passing a non-zero second ThemeSettings
        // argument (80 and 90), and they also pass the two smallest last arguments, 3 and 2.
        ThemeDefinition definition20 = new ThemeDefinition(
                "vines",
                collection20,
                "#73962D",
                builder20.toString(),
                PurpleCloudsGlanceStyle.VINES.id,
                new FontSpec(FontSpec.remoteFont("montserrat")),
                new ThemeSettings(0f, 80, ThemeShape.CIRCLE, 3),
                128
        );

        ThemeWallpaper.WallpaperCollection collection21 = new ThemeWallpaper.WallpaperCollection("abstract", "blue-smoke", null);
        List options21 = CollectionsKt.listOf(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.THIN);
        StringBuilder builder21 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.MATERIAL, builder21, options21)) {
            IconPackIds.joinTo(options21, builder21, ".", ".", 56);
        }
        // blue_smoke is the only theme using ThemeShape.ROUNDED_SQUARE.
        ThemeDefinition definition21 = new ThemeDefinition(
                "blue_smoke",
                collection21,
                "#2967C8",
                builder21.toString(),
                WallCatGlanceStyle.BLUE_SMOKE.id,
                new FontSpec(FontSpec.remoteFont("nunito")),
                new ThemeSettings(1.2f, 90, ThemeShape.ROUNDED_SQUARE, 2),
                128
        );

        // The theme id forest and the wallpaper name cedars are independent; the "anime" first
        // string is shared only with mountain_path.
        ThemeWallpaper.WallpaperCollection collection22 = new ThemeWallpaper.WallpaperCollection("anime", "cedars", null);
        List options22 = Collections.singletonList(AnyconsConfig.Watercolor.ColorPalette.THEME_COLORS);
        StringBuilder builder22 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.WATERCOLOR, builder22, options22)) {
            IconPackIds.joinTo(options22, builder22, ".", ".", 56);
        }
        ThemeDefinition definition22 = new ThemeDefinition(
                "forest",
                collection22,
                "#7F854C",
                builder22.toString(),
                PoppiesGlanceStyle.FOREST.id,
                new FontSpec(FontSpec.remoteFont("fuzzy-bubbles")),
                null,
                192
        );

        ThemeWallpaper.WallpaperCollection collection23 = new ThemeWallpaper.WallpaperCollection("anime", "mist", null);
        List options23 = CollectionsKt.listOf(AnyconsConfig.Dots.Shape.DIAMOND, AnyconsConfig.Dots.ColorPalette.THEME_COLORS);
        StringBuilder builder23 = IconPackIds.newBuilder("~nld.");
        if (!IconPackIds.appendStyle(AnyconsStyle.DOTS, builder23, options23)) {
            IconPackIds.joinTo(options23, builder23, ".", ".", 56);
        }
        // mountain_path takes its glance id from PoppiesGlanceStyle.MOUNTAIN_PATH and ends the
        // list at index 23.
        ThemeDefinition definition23 = new ThemeDefinition(
                "mountain_path",
                collection23,
                "#922921",
                builder23.toString(),
                PoppiesGlanceStyle.MOUNTAIN_PATH.id,
                new FontSpec(FontSpec.remoteFont("nothing-you-could-do")),
                null,
                192
        );

        // Collects every definition through Kotlin's listOf on an array, keeping declaration
        // order; a new theme must be both built above and added to this array, or it never reaches
        // allThemes.
        allThemes = CollectionsKt.listOf(new ThemeDefinition[]{
                definition, definition1, definition2, definition3, definition4, definition5,
                definition6, definition7, definition8, definition9, definition10, definition11,
                definition12, definition13, definition14, definition15, definition16, definition17,
                definition18, definition19, definition20, definition21, definition22, definition23
        });
    }
}
