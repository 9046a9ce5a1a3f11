package app.core;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The releases' changelog entries. The list starts empty, without release notes;
 * the analytics flag, connection, remote config and preferences the entries would be chosen by are
 * taken as given.
 */
public final class ChangelogEntries {
    /**
     * Mutable and shared; collect hands out a copy, so callers can change theirs without touching
     * ENTRIES.
     */
    public static final List<ChangelogEntry> ENTRIES = new ArrayList<>();

    private ChangelogEntries() {
    }

    public static Iterable<ChangelogEntry> collect(boolean analyticsEnabled, ConnectionHolder connection,
            FirebaseRemoteConfig remoteConfig, SharedPreferences preferences) {
        // The arguments are not consulted; every call returns all entries.
        return new ArrayList<>(ENTRIES);
    }
}
