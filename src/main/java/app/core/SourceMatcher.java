package app.core;

/**
 * Decides whether a ScanResult's source matches: a result matches when it has a source.
 */
public final class SourceMatcher {
    private SourceMatcher() {
    }

    public static Boolean matches(ScanSource source) {
        // Any non-null source matches; only null gives false.
        return Boolean.valueOf(source != null);
    }
}
