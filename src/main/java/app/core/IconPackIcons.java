package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The icons of the chosen icon pack (the stored icon_pack) for the app list: an installed pack maps
 * components to its drawables in its res/xml/appfilter.xml ("ComponentInfo{package/class}").
 */
public final class IconPackIcons {
    public final Context context;
    public final IconPackId packId;
    public final ListedIconPack pack;
    public final Map<ComponentName, String> drawables = new HashMap<>();

    private IconPackIcons(Context context, String id) {
        this.context = context;
        this.packId = new IconPackId(id);
        this.pack = new ListedIconPack(context, new IconPackEntry(id, id));
        // The whole appfilter is parsed here in the constructor, reading the pack's package
        // resources.
        try {
            Resources resources = context.getPackageManager().getResourcesForApplication(id);
            int xml = resources.getIdentifier("appfilter", "xml", id);
            // getIdentifier returns 0 when the pack has no appfilter; the map then stays empty.
            if (xml == 0) {
                return;
            }
            XmlPullParser parser = resources.getXml(xml);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String component = parser.getAttributeValue(null, "component");
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // Example: ComponentInfo{com.example/com.example.Main} gives
                    // com.example/com.example.Main, unflattened to package com.example and class
                    // com.example.Main.
                    if (component != null && drawable != null && component.startsWith("ComponentInfo{")
                            && component.endsWith("}")) {
                        ComponentName name = ComponentName.unflattenFromString(
                                component.substring("ComponentInfo{".length(), component.length() - 1));
                        // unflattenFromString returns null for text without a slash; such items
                        // are skipped.
                        if (name != null) {
                            // A component listed twice keeps the drawable of its last item.
                            drawables.put(name, drawable);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // a pack that is not installed or cannot be read maps no icons
        }
    }

    /** The icons of the stored pack, or null while the chosen pack is none or an Anycons style. */
    public static IconPackIcons chosen(Context context) {
        String id = PreferenceManager.getDefaultSharedPreferences(context).getString(IconPickerState.KEY_ICON_PACK, null);
        // Anycons style ids are never read as an installed pack.
        return id == null || IconPackId.isAnycons(id) ? null : new IconPackIcons(context, id);
    }

    /** The pack's icon of component, or fallback where the pack has none. */
    public Drawable icon(ComponentName component, Drawable fallback) {
        String name = drawables.get(component);
        // A listed name whose drawable the pack can't load also gets the fallback.
        Drawable icon = name == null ? null : pack.loadIcon(context, packId, name, false);
        return icon != null ? icon : fallback;
    }
}
