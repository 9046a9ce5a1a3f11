/*
 * Keeps the version code of the last changelog entry the user closed in an int preference, and
 * posts the next unseen entry to the notice board one at a time. The constructor wires the
 * collaborators and runs checkForChangelog at once, so a pending entry appears as soon as the
 * tracker exists. checkForChangelog picks the lowest entry newer than the stored code and submits
 * it as a ChangelogNotice. Closing that notice through onChangelogClosed stores its code, removes
 * it and checks again, so entries show in ascending order. A closed notice can also lead to a
 * rating prompt.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KProperty;

public final class ChangelogTracker {
    /**
     * Property reference for changelogVersion, built once in the static block below.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public final SharedPreferences preferences;
    public final AnalyticsTracker analyticsTracker;
    public final NoticeBoard noticeBoard;
    public final RatePromptController ratePromptController;
    public final MapScreen mapScreen;
    public final ConnectionHolder connectionHolder;
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Stored under a fixed key with default 1510; checkForChangelog treats 1510 as a stop value
     * and skips all work while it is stored.
     */
    public final PreferenceProperty changelogVersion;

    static {
        MutablePropertyRefImpl property = new MutablePropertyRefImpl(ChangelogTracker.class, "changelogVersion",
                "getChangelogVersion()I");
        ReflectionHelper.FACTORY.getClass();
        DELEGATED_PROPERTIES = new KProperty[]{property};
    }

    public ChangelogTracker(SharedPreferences preferences, AnalyticsTracker analyticsTracker, NoticeBoard noticeBoard,
            RatePromptController ratePromptController, MapScreen mapScreen, ConnectionHolder connectionHolder,
            FirebaseRemoteConfig remoteConfig) {
        this.preferences = preferences;
        this.analyticsTracker = analyticsTracker;
        this.noticeBoard = noticeBoard;
        this.ratePromptController = ratePromptController;
        this.mapScreen = mapScreen;
        this.connectionHolder = connectionHolder;
        this.remoteConfig = remoteConfig;
        this.changelogVersion = PreferenceDelegates.intPreference(preferences,
                "dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1510);
        // Must stay after changelogVersion is assigned, since the check reads it.
        checkForChangelog();
    }

    public final void onChangelogClosed(ChangelogNotice notice, boolean askForRating) {
        int versionCode = notice.entry.versionCode;
        // Saving the code before rechecking filters this entry out: with stored 5 and entries 6, 7
        // and 9, closing 6 stores 6 and the recheck posts 7.
        this.changelogVersion.setValue(versionCode);
        this.noticeBoard.remove(NoticeType.CHANGELOG, notice);
        checkForChangelog();
        if (!askForRating) {
            return;
        }
        // The prompt chance comes from remote config and is only used when the caller asks for a
        // rating.
        double probability = this.remoteConfig.getDouble("rate_prompt_changelog_probability");
        ((ProfileScreen) this.ratePromptController).promptRating(probability);
    }

    public final void checkForChangelog() {
        PreferenceProperty versionProperty = this.changelogVersion;
        int intValue = ((Number) versionProperty.getValue()).intValue();
        if (intValue == 1510) {
            return;
        }
        boolean enabled = ((AnalyticsTrackerImpl) this.analyticsTracker).getState().enabled;
        Iterable entries = ChangelogEntries.collect(enabled, this.connectionHolder, this.remoteConfig,
                this.preferences);
        ArrayList newerEntries = new ArrayList<>();
        for (Object entry : entries) {
            if (((ChangelogEntry) entry).versionCode > intValue) {
                newerEntries.add(entry);
            }
        }
        // Pick the oldest entry that is newer than the last seen version.
        Iterator iterator = newerEntries.iterator();
        Object next;
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
            if (iterator.hasNext()) {
                int lowest = ((ChangelogEntry) next).versionCode;
                do {
                    Object candidate = iterator.next();
                    int candidateVersion = ((ChangelogEntry) candidate).versionCode;
                    // Strict comparison keeps the first of several entries with equal codes.
                    if (lowest > candidateVersion) {
                        next = candidate;
                        lowest = candidateVersion;
                    }
                } while (iterator.hasNext());
            }
        }
        ChangelogEntry entry = (ChangelogEntry) next;
        if (entry == null) {
            // With no newer entry, storing 1510 makes later calls return at the early check until
            // the value changes.
            versionProperty.setValue(1510);
            return;
        }
        ChangelogNotice changelog = new ChangelogNotice(this, entry, new ChangelogAction(this, 0),
                new ChangelogAction(this, 1));
        this.noticeBoard.submit(NoticeType.CHANGELOG, changelog);
    }
}
