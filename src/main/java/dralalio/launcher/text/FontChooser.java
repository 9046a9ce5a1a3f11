package dralalio.launcher.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;

import app.core.AlertBuilder;
import app.core.BuyScreen;
import app.core.CustomFontKey;
import app.core.DialogActionLambda;
import app.core.DialogBuilder;
import app.core.FontKey;
import app.core.FontPreview;
import app.core.FontRowHolder;
import app.core.ProBenefit;
import app.core.ProPromptController;

import dralalio.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The font chooser (DialogActionLambda 27): built-in fonts, the remote font, the user's font
 * files (kept in the app's files under fonts/), adding a font, and the text size. Each row shows
 * its font (DialogActionLambda 26); a font file's row asks before it removes the file on a long press.
 */
public final class FontChooser {
    /**
     * Only the file name is stored, resolved against fontsDir(); FontPreferences reads the same
     * key.
     */
    public static final String KEY_CUSTOM_FONT_FILE_NAME = "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME";

    public final Host host;
    public final FontPreferences settings;
    /** The chooser's dialog while it shows. */
    public DialogBuilder dialog;

    public FontChooser(Context context, FontPreferences settings) {
        this.host = new Host(context);
        this.settings = settings;
    }

    /** Where the user's font files are kept. */
    public File fontsDir() {
        // The folder may not exist yet; only the font file adder creates it.
        return new File(host.context.getFilesDir(), "fonts");
    }

    public List<File> customFonts() {
        List<File> fonts = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which leaves the list
        // empty; the order is whatever the file system returns.
        File[] files = fontsDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped.
                if (file.isFile()) {
                    fonts.add(file);
                }
            }
        }
        return fonts;
    }

    public DialogBuilder show() {
        // Replaced on every show.
        dialog = new DialogBuilder(host.context);
        // The file list is read once here; fonts added while the dialog shows appear only after it
        // is shown again.
        new DialogActionLambda(27, this, customFonts()).invoke(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * A font row: a radio row keyed by key that shows its name in its font; a Pro font says so
     * in its description. mask is a Kotlin default-argument mask.
     */
    public static View addFontItem(FontChooser chooser, DialogBuilder builder, FontKey key, CharSequence name,
            String description, FontPreview preview, Object action, boolean pro, int mask) {
        // E.g. "Serif" for a Pro font becomes "Serif · Pro"; a Pro font with no description shows
        // just "Pro".
        String shownDescription = pro ? (description != null ? description + " · Pro" : "Pro") : description;
        CompoundButton box = builder.addCheckable(2, key, name, shownDescription, null, action, false);
        // The title view is looked up in the checkable's parent, so the row layout must hold
        // option_title.
        View row = (View) box.getParent();
        builder.run(new DialogActionLambda(26, preview, chooser),
                new FontRowHolder(row, row.findViewById(R.id.option_title)));
        return row;
    }

    /** The row of the selected custom font file, above the other files. */
    public void addSelectedCustomFont(DialogBuilder builder) {
        // Expects a name stored by selectFile.
        String name = settings.prefs.getString(KEY_CUSTOM_FONT_FILE_NAME, null);
        File file = new File(fontsDir(), name);
        View row = addFontItem(this, builder, CustomFontKey.INSTANCE, nameOf(file), null, previewOf(file), null,
                false, 0);
        // confirmRemove always returns its builder, so the long press is always consumed and no
        // click follows it.
        row.setOnLongClickListener(v -> confirmRemove(file) != null);
    }

    /** A font file's row, keyed by the file. */
    public void addFileFontItem(DialogBuilder builder, File file) {
        // The key is the File itself, so selection matches rows by the file's path.
        CompoundButton box = builder.addCheckable(2, file, nameOf(file), null, null, null, false);
        View row = (View) box.getParent();
        builder.run(new DialogActionLambda(26, previewOf(file), this),
                new FontRowHolder(row, row.findViewById(R.id.option_title)));
        row.setOnLongClickListener(v -> confirmRemove(file) != null);
    }

    /** Asks before the font file is removed (DialogActionLambda 25); OK deletes it. */
    public AlertBuilder confirmRemove(File file) {
        AlertBuilder builder = new AlertBuilder(host.context);
        new DialogActionLambda(25, host.context.getString(R.string.font_remove_title, nameOf(file)), file)
                .invoke(builder);
        builder.show();
        return builder;
    }

    /** Makes the font file the chosen font. */
    public void selectFile(File file) {
        // The name is written before the source turns to 1, so a reader that sees source 1 finds a
        // name.
        settings.prefs.edit().putString(KEY_CUSTOM_FONT_FILE_NAME, file.getName()).apply();
        settings.setSource(1);
    }

    /**
     * The Pro prompt (DialogActionLambda 24) for the Pro font: the free version keeps the current
     * font; the upgrade button opens the Pro screen.
     */
    public void showProPrompt() {
        Context context = host.context;
        DialogBuilder prompt = new DialogBuilder(context);
        new DialogActionLambda(24, new ProBenefit(context.getText(R.string.font_family_niagara_pro),
                context.getText(R.string.font_name_josefin_sans)), new ProPromptController(settings.prefs)).invoke(prompt);
        prompt.addButton(context.getText(R.string.pop_up_button_upgrade),
                (Runnable) () -> context.startActivity(new Intent(context, BuyScreen.class)));
        prompt.show();
    }

    /** Opens the system's file picker for a font file to add (FontFileAdder). */
    public void pickFontFile() {
        FontFileAdder.pick(this);
    }

    private static String nameOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A leading dot is kept: ".font" stays ".font", "Roboto.ttf" becomes "Roboto" and
        // "a.b.otf" becomes "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The file's typeface; a file that is not a font shows in the default one. */
    static FontPreview previewOf(File file) {
        try {
            // createFromFile throws a RuntimeException for a missing or unreadable font; the row
            // then falls back to the default typeface and the dialog still opens.
            return new FontPreview(Typeface.createFromFile(file));
        } catch (RuntimeException e) {
            return new FontPreview(Typeface.DEFAULT);
        }
    }

    /** What the chooser is shown over. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
