package app.core;

import java.util.Locale;

/**
 * A session opened by a client, handed to callbacks when it completes; the rows written in it are
 * stamped with its start time.
 */
public interface Session {
    /** When the session started; a session that keeps no start time answers with the time now. */
    default long getStartTime() {
        // The default is a fresh time on each call, so two rows of one session can differ. An
        // implementation that keeps its start time stamps them alike.
        return System.currentTimeMillis();
    }

    /**
     * The Shortcut row of a drawer's profile entry, stamped with the session's start: a new row
     * (id 0) of the entry's package and profile, labelled with the entry's label; flag 1 marks an
     * entry with the profile's toggle.
     */
    static ShortcutEntity createEntry(Session session, ProfileItem item, int mask) {
        // Lower-casing with Locale.ROOT keeps the normalized label the same on every device
        // language. Serial 10, for example, gives the id "profile_10".
        return new ShortcutEntity(0, item.packageName, null, item.serial, "profile_" + item.serial, "", "", item.label, null,
                NormalizedLabelConverter.fromString(item.label.toLowerCase(Locale.ROOT)), "", item.toggle ? 1 : 0, null,
                session.getStartTime(), 0, 0, 0, 0, null, null, 0, null);
    }
}
