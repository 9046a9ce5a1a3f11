package app.core;

import kotlin.jvm.functions.Function1;

import dralalio.launcher.text.TextFormatScreen;

import kotlin.Unit;

/**
 * Takes the font scale picked in the chooser and stores it through the text format screen when
 * it differs from the scale the chooser opened with.
 */
public final class FontScaleListener implements Function1 {
    public final float current;
    public final TextFormatScreen screen;

    public FontScaleListener(float current, TextFormatScreen screen) {
        this.current = current;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object picked) {
        // Any Number is accepted; anything else throws ClassCastException.
        float scale = ((Number) picked).floatValue();
        // Exact float comparison: picking the scale the chooser opened with writes nothing.
        if (scale != current) {
            screen.setScale(scale);
        }
        return Unit.INSTANCE;
    }
}
