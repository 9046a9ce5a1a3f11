package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * The toolbar search's Sesame part: the shortcuts that Sesame finds for a query join the search
 * results, one row each.
 */
public final class SesameSearch {

    private SesameSearch() {
    }

    /**
     * Adds to the model's results a row for each shortcut that Sesame finds for query, as the
     * integration wraps it: its label, the icon at its iconUri and its component, if it names one.
     * An empty query, or an integration that is not usable, adds none.
     */
    public static void addShortcuts(LauncherModel model, SesameIntegration integration, String query) {
        // query is checked for empty, not null, so a null query throws here.
        if (query.isEmpty() || !integration.isUsable()) {
            return;
        }
        // Works on a copy and sets it back whole, so observers get one update, with the Sesame
        // rows after the existing results. An unset value throws here.
        List<AppEntry> results = new ArrayList<>(model.results.getValue());
        for (SesameShortcut found : SesameFrontend.getShortcuts(query)) {
            SesameShortcutItem item = integration.wrapShortcut(found);
            // Shortcuts the integration does not wrap come back null and add no row.
            if (item != null) {
                SesameShortcut shortcut = item.shortcut;
                // A missing componentName gives a row with no component, and a malformed one also
                // gives null from unflattenFromString.
                ComponentName component = shortcut.componentName == null ? null
                        : ComponentName.unflattenFromString(shortcut.componentName);
                results.add(new AppEntry(shortcut.plainLabel, ShortcutIconLoader.load(integration, shortcut, (uri, label, pkg) -> icon(integration.context, uri)), component));
            }
        }
        model.results.setValue(results);
    }

    /** The drawable at uri, or null when it cannot be read. */
    private static Drawable icon(Context context, String uri) {
        // An unreadable uri throws FileNotFoundException, an IOException, so the row gets a null
        // icon instead of failing the search.
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return Drawable.createFromStream(stream, uri);
        } catch (IOException e) {
            return null;
        }
    }
}
