package app.core;

import java.text.Normalizer;
import java.util.Locale;

/**
 * A label's sort form (lower case, accents removed) and its section label (the upper-case first
 * letter, or "#" for a label that starts with anything else).
 */
public final class LabelProviderImpl implements LabelProvider {

    public NormalizedLabel sortLabel(String label) {
        // NFD splits accented letters into a base letter plus marks, and \p{M} strips the marks:
        // "Émile" becomes "emile".
        String plain = Normalizer.normalize(label, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return new NormalizedLabel(plain.toLowerCase(Locale.ROOT));
    }

    public String sectionLabel(String label) {
        String text = sortLabel(label).text.trim();
        // This checks the sort form, so "Éclair" files under E and "42" under #.
        if (text.isEmpty() || !Character.isLetter(text.charAt(0))) {
            return "#";
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
