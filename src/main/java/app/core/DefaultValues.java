/*
 * Four coil Extras keys, each built with its default value: the integer 4, the respect-performance
 * EXIF orientation strategy, true and 1.0.
 */
package app.core;

import coil3.Extras;
import coil3.decode.ExifOrientationStrategy;

public abstract class DefaultValues {

    public static final Extras.Key MAX_COUNT = new Extras.Key(4);
    public static final Extras.Key DEFAULT_LIMIT = new Extras.Key(ExifOrientationStrategy.RESPECT_PERFORMANCE);
    public static final Extras.Key DEFAULT_FLAG = new Extras.Key(Boolean.TRUE);
    public static final Extras.Key DEFAULT_SCALE = new Extras.Key(1.0);
}
