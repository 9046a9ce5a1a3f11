/*
 * Immutable snapshot of three clock readings, wall-clock, elapsed-realtime and uptime, compared,
 * hashed and printed by all three values.
 */
package app.core;

public final class StartupTime {

    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime other = (StartupTime) obj;
            return epochMillis == other.epochMillis &&
                    elapsedRealtime == other.elapsedRealtime &&
                    uptimeMillis == other.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves. For example,
        // 0x1_00000002 folds to 1 ^ 2 = 3. The folded value is then mixed in with the multiplier
        // 1000003.
        int hash = (int)(epochMillis ^ epochMillis >>> 32);
        hash = (hash ^ 1000003) * 1000003;
        // Only the three fields feed the hash, so objects that equals accepts always hash alike.
        hash = (hash ^ (int)(elapsedRealtime ^ elapsedRealtime >>> 32)) * 1000003;
        return hash ^ (int)(uptimeMillis ^ uptimeMillis >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(epochMillis)
                .append(", elapsedRealtime=")
                .append(elapsedRealtime)
                .append(", uptimeMillis=");
        return FormatUtils.appendLongSuffix(sb, uptimeMillis, "}");
    }
}
