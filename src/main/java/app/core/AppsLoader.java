package app.core;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the launchable activities and pinned shortcuts of every user profile from LauncherApps.
 */
public final class AppsLoader {
    public final LauncherApps appsService;
    public final UserProfiles controller;

    public AppsLoader(LauncherApps appsService, UserProfiles controller) {
        this.appsService = appsService;
        this.controller = controller;
    }

    /** The launchable activities of all profiles, profile by profile. */
    public Iterable<LauncherActivityInfo> getActivities() {
        ArrayList<LauncherActivityInfo> activities = new ArrayList<>();
        // Profiles are appended in order, so an app installed in two profiles appears twice.
        for (UserHandle user : controller.getUserHandles()) {
            // A null package asks for the launchable activities of every package.
            activities.addAll(appsService.getActivityList(null, user));
        }
        return activities;
    }

    /** Whether the device has a work profile beside the main one. */
    public boolean isWorkProfile() {
        // This counts profiles only: any second profile is taken as a work profile.
        return controller.getUserHandles().size() > 1;
    }

    /**
     * The pinned shortcuts of user (of packageName and with the ids given, where these are not
     * null); mask is the call's default-argument residue.
     */
    public static ArrayList<ShortcutInfoWrapper> queryShortcuts(AppsLoader loader, LauncherApps appsService,
            String packageName, UserHandle user, List<String> ids, int mask) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        // Ids apply only together with a package. Without one, no ids are set and every pinned
        // shortcut of user is returned.
        if (packageName != null) {
            query.setPackage(packageName);
            query.setShortcutIds(ids);
        }
        // The serial is read once and stored with every shortcut found.
        long serial = loader.controller.getUserManager().getSerialNumberForUser(user);
        ArrayList<ShortcutInfoWrapper> found = new ArrayList<>();
        List<ShortcutInfo> shortcuts = appsService.getShortcuts(query, user);
        // getShortcuts may return null; the result is then an empty list.
        if (shortcuts != null) {
            for (ShortcutInfo shortcut : shortcuts) {
                found.add(new ShortcutInfoWrapper(shortcut, serial));
            }
        }
        return found;
    }
}
