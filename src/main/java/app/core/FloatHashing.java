package app.core;

/**
 * One step of a data class hash: adds the float's hash to the running hash and multiplies.
 */
public final class FloatHashing {
    private FloatHashing() {
    }

    public static int combine(float value, int hash, int multiplier) {
        // Int overflow wraps silently. Float.hashCode gives different hashes for 0.0f and -0.0f.
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
