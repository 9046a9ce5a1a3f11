/*
 * Immutable record of one scan entry: category, enabled flag, a kind label, timing values, counts,
 * optional usage timestamps and three optional integers. The mask constructor replaces chosen
 * arguments with defaults and delegates to the full constructor. That path always passes null for
 * the three extra integers. Every instance gets its own item list, which starts empty.
 */
package app.core;

import java.util.ArrayList;

public final class ScanResult {
    public final Long firstUsed;
    public final ScanSource category;
    public final boolean enabled;
    /**
     * extraA, extraB and extraC can only be non-null when the full constructor is called directly.
     */
    public final Integer extraA;
    public final Integer extraB;
    public final Integer extraC;
    public final long initStart;
    public final long initEnd;
    public final long initDuration;
    public final String kind;
    public final Long lastUsed;
    public final Long lastSeen;
    public final int count;
    public final long windowStart;
    public final int windowEnd;
    public final int foregroundCount;
    public final ArrayList items;

    // each set bit in defaults replaces the matching argument with its default value
    public ScanResult(ScanSource category, boolean enabled, String kind, long initStart, long initEnd, long initDuration, int count, long windowStart, int windowEnd, int foregroundCount, Long firstUsed, Long lastUsed, Long lastSeen, int defaults) {
        // For example, defaults = 4 | 64 = 68 turns kind into "" and count into -1 and keeps every
        // other passed value. Bits 1 and 2 are never tested, so category and enabled are always
        // taken as passed.
        this(category, enabled, (defaults & 4) != 0 ? "" : kind, (defaults & 8) != 0 ? -1L : initStart, (defaults & 16) != 0 ? -1L : initEnd, (defaults & 32) != 0 ? -1L : initDuration, (defaults & 64) != 0 ? -1 : count, (defaults & 128) != 0 ? -1L : windowStart, (defaults & 256) != 0 ? -1 : windowEnd, (defaults & 512) != 0 ? -1 : foregroundCount, (defaults & 1024) != 0 ? null : firstUsed, (defaults & 2048) != 0 ? null : lastUsed, (defaults & 4096) != 0 ? null : lastSeen, null, null, null);
    }

    public ScanResult(ScanSource category, boolean enabled, String kind, long initStart, long initEnd, long initDuration, int count, long windowStart, int windowEnd, int foregroundCount, Long firstUsed, Long lastUsed, Long lastSeen, Integer extraA, Integer extraB, Integer extraC) {
        this.category = category;
        this.enabled = enabled;
        this.kind = kind;
        this.initStart = initStart;
        this.initEnd = initEnd;
        this.initDuration = initDuration;
        this.count = count;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.foregroundCount = foregroundCount;
        this.firstUsed = firstUsed;
        this.lastUsed = lastUsed;
        this.lastSeen = lastSeen;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        // Created here and never taken from a parameter, so each instance starts with its own
        // empty list that callers may fill after construction.
        this.items = new ArrayList();
    }
}
