package app.core;

import androidx.core.graphics.ColorUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The relative luminance of a colour, and whether the colour counts as light; also the switch for
 * the set-as-home dialogs' texts that DialogSetup reads here.
 */
public final class ColorLuminance {
    public final double luminance;

    private ColorLuminance(double luminance) {
        this.luminance = luminance;
    }

    public static ColorLuminance of(int color) {
        // Relative luminance, 0 for black to 1 for white; alpha is ignored.
        return new ColorLuminance(ColorUtils.calculateLuminance(color));
    }

    public boolean isLight() {
        // Strict comparison: a colour at exactly 0.5 counts as dark.
        return luminance > 0.5;
    }

    /** Whether the set-as-home dialogs use their "_v2" texts (the remote config's switch). */
    public static boolean useV2Texts(FirebaseRemoteConfig environment) {
        // One switch drives both useV2Texts and isV2, so the dialogs and the favorites screen flip
        // together.
        return RemoteConfigFlags.isSetAsHomeV2(environment);
    }

    /** The colour in Material's HCT space, whose tone is its perceptual luminance. */
    public static HctColor fromArgb(int argb) {
        return HctColor.fromArgb(argb);
    }

    /** Whether the favorites screen uses its second texts; the same remote-config switch as useV2Texts. */
    public static boolean isV2(FirebaseRemoteConfig config) {
        return RemoteConfigFlags.isSetAsHomeV2(config);
    }
}
