package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of a settings sheet: type 8 tests the entered app link (target an AppLinkTester),
 * type 13 stores the chosen wallpaper colour mode (target a WallpaperColorPref).
 */
public final class SheetCallback implements Function1<Object, Unit> {
    public final int type;
    public final Object target;

    public SheetCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        // Any type other than 8 takes the wallpaper path, so target must be a WallpaperColorPref
        // and value a Number, or the casts throw.
        if (type == 8) {
            ((AppLinkTester) target).test((String) value);
        } else {
            ((WallpaperColorPref) target).themeSource.setTextThemeModeStrategy(((Number) value).intValue(), false);
        }
        return Unit.INSTANCE;
    }
}
