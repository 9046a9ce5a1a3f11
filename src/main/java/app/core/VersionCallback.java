package app.core;

import java.math.BigInteger;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values of a version; id 0 is the number a Version is ordered by: major, minor and patch
 * packed into one BigInteger, 32 bits each, major highest.
 */
public final class VersionCallback implements Function0 {
    public final int id;
    public final Object target;

    public VersionCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Version version = (Version) target;
        // Example: 1.2.3 packs to 2^64 + 2·2^32 + 3. Holds while minor and patch are in 0..2^32-1.
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor))
                .shiftLeft(32).or(BigInteger.valueOf(version.patch));
    }
}
