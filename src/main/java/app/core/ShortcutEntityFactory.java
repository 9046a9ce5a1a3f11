package app.core;

import android.os.UserHandle;

/**
 * Makes Shortcut rows from the launcher's shortcuts (of the user it was made for), and carries a
 * stored row's id and the user's changes (custom label and icon) over to its replacement.
 */
public final class ShortcutEntityFactory {
    public final long user;

    public ShortcutEntityFactory(long user) {
        this.user = user;
    }

    /** The row of item; mask is the default-argument mask of the call. */
    public static ShortcutEntity create(ShortcutEntityFactory factory, ShortcutItem item, int mask) {
        // A null label becomes "", so the section and normalized label below never see null.
        String label = item.label == null ? "" : item.label;
        // "Photos" gives "P"; "3D", "éclair"-like letters keep their own upper case; "" or "3D"
        // give "#". Locale.ROOT keeps the result the same whatever the device locale.
        String section = label.isEmpty() || !Character.isLetter(label.charAt(0)) ? "#"
                : label.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        // rowId goes in as the id, so an item with rowId 0 is inserted as a new row.
        return new ShortcutEntity(item.rowId, item.packageName, null, factory.user, item.id, "", "", label, null,
                new NormalizedLabel(label.toLowerCase(java.util.Locale.ROOT)), section, item.flags, null,
                System.currentTimeMillis(), 0, 0, 0, 0, null, null, item.rank, null);
    }

    /** The launcher shortcut as the item the sync compares. */
    public ShortcutItem item(android.content.pm.ShortcutInfo info) {
        CharSequence label = info.getShortLabel();
        // Pinned is bit 2 and dynamic bit 1, so a pinned dynamic shortcut has flags 3.
        int flags = (info.isPinned() ? 2 : 0) | (info.isDynamic() ? 1 : 0);
        return new ShortcutItem(label == null ? "" : label.toString(), 0, info.getPackage(), info.getId(), flags,
                info.getRank(), false, false, false, false);
    }

    /** Gives replacement the stored row's id, and keeps the label and icon the user chose. */
    public void update(ShortcutEntity stored, ShortcutEntity replacement) {
        replacement.id = stored.id;
        // A non-null originalLabel marks a user rename. The new system label becomes the original,
        // and the user's label stays shown.
        if (stored.originalLabel != null) {
            replacement.originalLabel = replacement.label;
            replacement.label = stored.label;
        }
        // Copied even when null, so a replacement never keeps a custom icon the stored row lacks.
        replacement.customIconId = stored.customIconId;
    }

    static long serial(android.content.Context context, UserHandle user) {
        return context.getSystemService(android.os.UserManager.class).getSerialNumberForUser(user);
    }
}
