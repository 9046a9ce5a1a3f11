/*
 * A coroutine body that turns each definition in DefaultThemes.allThemes into a ThemeConfig, in
 * source order, and returns the list without suspending. For each definition it parses the hex
 * seed color, builds a palette and tokens, and wraps the activity in a themed context. It also
 * derives a background drawable and a color pair from HCT blends of the seed and builds the icon
 * shape. invoke goes through create, so each call runs on a fresh instance that carries the same
 * activity and includeHidden.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;

import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.ColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeListCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemesActivity activity;
    public final boolean includeHidden;

    public ThemeListCreator(ThemesActivity themesActivity, boolean includeHidden, Continuation completion) {
        super(2, completion);
        this.activity = themesActivity;
        this.includeHidden = includeHidden;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ThemeListCreator) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemeListCreator(this.activity, this.includeHidden, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int argb;
        // Rethrows if resumed with a failure. The body has no suspension point, so this runs once,
        // before the loop.
        ResultKt.throwOnFailure(result);
        Iterable iterable = DefaultThemes.allThemes;
        // The list is presized to the collection's size when allThemes is a Collection, or to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // An empty allThemes returns an empty list.
                return arrayList;
            }
            int nextIndex = i + 1;
            // i turns negative only after Integer.MAX_VALUE items, and then throwIndexOverflow
            // throws, so the throw null is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ThemeDefinition themeDefinition = (ThemeDefinition) it.next();
            String colorHex = themeDefinition.colorHex;
            try {
                argb = Color.parseColor(colorHex);
            } catch (IllegalArgumentException ignored) {
                // An invalid hex string falls back to 0, which is fully transparent black, so one
                // bad definition does not abort the whole list. For example, "#336699" parses to
                // 0xFF336699.
                argb = 0;
            }
            ThemeSettings themeSettings = themeDefinition.settings;
            // Only DARK counts as dark; every other mode passes false.
            boolean dark = themeSettings.mode == TextThemeMode.DARK;
            ColorPalette.Companion.getClass();
            ColorPalette palette = ColorPalette.create(argb, 0, dark);
            int primary = palette.primary;
            Tokens.Companion.getClass();
            Tokens tokens = Tokens.Companion.fromHct(ColorLuminance.fromArgb(primary));
            int background = palette.background;
            TextThemeMode themeMode = themeSettings.mode;
            ContextThemeWrapper themedContext = ThemeColors.wrap(this.activity, background, themeMode);
            HctColor fromArgb = ColorLuminance.fromArgb(argb);
            HctColor blend = fromArgb.blend(0.1d);
            ColorDrawable colorDrawable = new ColorDrawable(blend.toArgb());
            HctColor create = HctColor.create(ColorLuminance.fromArgb(argb), 0.8d, 0.0d, 0.0d, 6);
            HctColor blend2 = create.blend(0.05d);
            int argb2 = blend2.toArgb();
            HctColor create2 = HctColor.create(ColorLuminance.fromArgb(argb), 0.3d, 0.0d, 0.0d, 6);
            HctColor blend3 = create2.blend(0.1d);
            int argb3 = blend3.toArgb();
            String id = themeDefinition.id;
            ThemeWallpaper wallpaper = themeDefinition.icon;
            // argb3 (the 0.3 HCT value blended by 0.1) goes first and argb2 (the 0.8 value blended
            // by 0.05) second.
            ColorPair colorPair = new ColorPair(argb3, argb2);
            IconShape.Companion.getClass();
            String shapeKey = themeDefinition.shapeKey;
            ThemeShape themeShape = themeSettings.shape;
            ShapeSpec.Companion.getClass();
            ShapeSpec shapeSpec = ShapeSpecFactory.parse(shapeKey);
            Path shapePath;
            // shapeSpec comes from the definition's shapeKey, while the path comes from the
            // settings' shape when one is present, or is the empty default when settings carry
            // none.
            if (themeShape != null) {
                shapePath = ShapePaths.pathFor(themeShape.pathId);
            } else {
                shapePath = ShapePathDefaults.empty();
            }
            IconShape iconShape = new IconShape(shapeSpec, shapeKey, themedContext, primary, shapePath);
            String styleId = themeDefinition.label;
            FontSpec font = themeDefinition.source;
            boolean showAll = this.includeHidden;
            boolean hidden = themeDefinition.hidden;
            // When includeHidden is set, no config is hidden, whatever the definition says;
            // otherwise the definition's own flag is kept.
            if (showAll) {
                hidden = false;
            }
            // The list is never filtered: hidden definitions are still added with the flag set,
            // and i records each config's position in allThemes.
            arrayList.add(new ThemeConfig(id, i, wallpaper, argb, palette, themedContext, colorPair, colorDrawable, iconShape, styleId, tokens, font, themeSettings, hidden));
            i = nextIndex;
        }
    }
}
