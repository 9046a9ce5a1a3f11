package app.core;

import dralalio.launcher.text.FontChooser;
import dralalio.launcher.text.TextFormatScreen;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The font chooser's taps: a font row stores its font as the source and is checked; "see all"
 * lists the remaining font files; "add font" opens the file picker; the size row opens the size chooser.
 */
public final class FontItemClickHandler implements Function1 {
    public final FontChooser chooser;
    public final FontKey selectedKey;
    public final File selectedFile;
    public final List fonts;
    public final RemoteFontKey remoteKey;

    public FontItemClickHandler(FontChooser chooser, FontKey selectedKey, File selectedFile, List fonts,
            RemoteFontKey remoteKey) {
        this.chooser = chooser;
        this.selectedKey = selectedKey;
        this.selectedFile = selectedFile;
        this.fonts = fonts;
        this.remoteKey = remoteKey;
    }

    @Override
    public Object invoke(Object key) {
        DialogBuilder dialog = chooser.dialog;
        // This check must stay ahead of the general BuiltInFontKey branch, or the Pro font would
        // be set for free users.
        if (new BuiltInFontKey(3).equals(key) && !ProStatusStore.isPro()) {
            // The Pro font (DialogActionLambda 27 marks it): a free user meets the Pro prompt instead.
            chooser.showProPrompt();
            return Unit.INSTANCE;
        } else if (key instanceof BuiltInFontKey) {
            chooser.settings.setSource(((BuiltInFontKey) key).source);
        } else if (key instanceof RemoteFontKey || key == CustomFontKey.INSTANCE) {
            // Remote fonts store source 4; the custom font stores source 1.
            chooser.settings.setSource(key instanceof RemoteFontKey ? 4 : 1);
        } else if (key instanceof File) {
            chooser.selectFile((File) key);
        } else if (key == ShowAllCustomFontsKey.INSTANCE) {
            // Example: with no selected file the first two files are already listed, so the list
            // continues from index 2; with a selected file it continues from 1.
            int shown = 2 - (selectedFile != null ? 1 : 0);
            // Math.min keeps subList valid when there are fewer files than rows already shown.
            for (Object file : fonts.subList(Math.min(shown, fonts.size()), fonts.size())) {
                chooser.addFileFontItem(dialog, (File) file);
            }
            return Unit.INSTANCE;
        } else if (key == AddFontKey.INSTANCE) {
            chooser.pickFontFile();
            return Unit.INSTANCE;
        } else if (key == FontScaleKey.INSTANCE) {
            new TextFormatScreen(chooser.settings.prefs).showScaleChooser(chooser.host.context);
            return Unit.INSTANCE;
        } else {
            // every built-in font is listed already
            return Unit.INSTANCE;
        }
        // Only the source and file keys reach this point; every other key has returned above and
        // is never checked.
        if (dialog != null) {
            dialog.setSelectedKey(key);
        }
        return Unit.INSTANCE;
    }
}
