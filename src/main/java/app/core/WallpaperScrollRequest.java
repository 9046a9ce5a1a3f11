package app.core;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to scroll the wallpaper gallery to the first chosen wallpaper: the gallery, the
 * chosen ids, the gallery's entries and where its wallpapers sit in the list.
 */
public final class WallpaperScrollRequest {
    public final WallpaperCollectionActivity activity;
    /**
     * Only the first chosen id decides where the gallery scrolls.
     */
    public final ArrayList<String> selectedIds;
    public final List<WallpaperEntry> entries;
    /**
     * Gives the wallpapers' list positions, which the scroll uses instead of indexes in entries.
     */
    public final SectionedList sectionIndex;

    public WallpaperScrollRequest(WallpaperCollectionActivity activity, ArrayList<String> selectedIds,
            List<WallpaperEntry> entries, SectionedList sectionIndex) {
        this.activity = activity;
        this.selectedIds = selectedIds;
        this.entries = entries;
        this.sectionIndex = sectionIndex;
    }
}
