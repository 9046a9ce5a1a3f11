package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * An icon pack of IconPackLoader's list, made from its entry: an Anycons style (built in, so not
 * installed) or a pack installed as the package of its id.
 */
public final class ListedIconPack extends IconPack {
    public final String id;
    public final String label;
    private final Context context;

    public ListedIconPack(Context context, IconPackEntry entry) {
        // Any id that isn't an Anycons style is taken as an installed package, so this flag
        // decides both preview and iconNames.
        super(!IconPackId.isAnycons(entry.id));
        this.context = context;
        this.id = entry.id;
        this.label = entry.label;
    }

    /** The row icon: an installed pack's own app icon, an Anycons style's shape in the theme's colour. */
    public Object preview(Context context, IconResolver resolver) {
        if (installed) {
            try {
                return context.getPackageManager().getApplicationIcon(id);
            } catch (PackageManager.NameNotFoundException e) {
                // a pack removed since the list was loaded shows no preview
                return null;
            }
        }
        // Every Anycons style previews as the same circle shape; only the theme's colour varies.
        return resolver.resolve(R.drawable.ic_ip_act_circle);
    }

    /** The drawable names the pack lists in its res/xml/drawable.xml; none for Anycons. */
    @Override
    public List<String> iconNames() {
        List<String> names = new ArrayList<>();
        if (!installed) {
            return names;
        }
        // Any failure ends the walk, including a package removed since the list loaded. Names read
        // before the failure are still returned.
        try {
            Resources resources = context.getPackageManager().getResourcesForApplication(id);
            // getIdentifier gives 0 when the pack has no res/xml/drawable.xml, which counts as a
            // pack with no list.
            int xml = resources.getIdentifier("drawable", "xml", id);
            if (xml == 0) {
                return names;
            }
            XmlPullParser parser = resources.getXml(xml);
            // Visits tags at any depth. Only item tags with a drawable attribute count, and
            // repeated names are kept.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "drawable");
                    if (name != null) {
                        names.add(name);
                    }
                }
            }
        } catch (Exception e) {
            // an unreadable pack lists no icons
        }
        return names;
    }

    @Override
    public Drawable loadIcon(Context context, IconPackId packId, String name, boolean flag) {
        try {
            // Reads the package named by packId, not this pack's id. A package that isn't found
            // gives no icon.
            Resources resources = context.getPackageManager().getResourcesForApplication(packId.value);
            // runBlocking holds the calling thread until the task has produced the drawable.
            return (Drawable) CoroutineLaunch.runBlocking(new DeferredTask(new PackageResources(resources, packId.value), name, null, 2));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
