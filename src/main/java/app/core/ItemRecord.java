package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * An App row, all 19 columns: iconRef is custom_icon_id and iconData the icon; flags, iconData
 * and iconRef are changed in place before the row is written back.
 */
public final class ItemRecord {
    public final int id;
    public final String packageName;
    public final String className;
    public final long userSerial;
    /**
     * flags, iconData and iconRef are not final because they are set in place before the row is
     * written back, which is why hashCode leaves them out.
     */
    public int flags;
    public byte[] iconData;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final long categories;
    public final int storeCat;
    public final int usage;
    public final int rank;
    /**
     * Nullable: null is written as SQL NULL in custom_icon_id, not as 0.
     */
    public Long iconRef;
    public final String sectionLabel;

    public ItemRecord(int id, String packageName, String className, long userSerial, int flags, byte[] iconData, int iconColor, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, String label, NormalizedLabel normalizedLabel, long categories, int storeCat, int usage, int rank, Long iconRef, String sectionLabel) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.flags = flags;
        this.iconData = iconData;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.categories = categories;
        this.storeCat = storeCat;
        this.usage = usage;
        this.rank = rank;
        this.iconRef = iconRef;
        this.sectionLabel = sectionLabel;
    }

    /** Rows are equal when all their columns are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemRecord)) {
            return false;
        }
        ItemRecord r = (ItemRecord) o;
        // iconData is compared by content through Arrays.equals, so two separate arrays holding
        // the same bytes match.
        return id == r.id && userSerial == r.userSerial && flags == r.flags && iconColor == r.iconColor
                && versionCode == r.versionCode && installDate == r.installDate && addedToDbDate == r.addedToDbDate
                && lastUpdatedDate == r.lastUpdatedDate && categories == r.categories && storeCat == r.storeCat
                && usage == r.usage && rank == r.rank && Objects.equals(packageName, r.packageName)
                && Objects.equals(className, r.className) && Arrays.equals(iconData, r.iconData)
                && Objects.equals(label, r.label) && Objects.equals(normalizedLabel, r.normalizedLabel)
                && Objects.equals(iconRef, r.iconRef) && Objects.equals(sectionLabel, r.sectionLabel);
    }

    /** The id only: flags, iconData and iconRef change in place. */
    @Override
    public int hashCode() {
        // A row whose flags or icon change in place keeps its hash, so it stays findable in a
        // HashSet or HashMap; equal rows always share an id, so this agrees with equals.
        return id;
    }
}
