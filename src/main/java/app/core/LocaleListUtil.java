/*
 * Turns a comma-separated string of language tags into an Android LocaleList.
 */
package app.core;

import android.os.LocaleList;

public abstract class LocaleListUtil {

    public static LocaleList parseLocaleList(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
