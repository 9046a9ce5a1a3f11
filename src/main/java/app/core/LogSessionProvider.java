package app.core;

import android.media.metrics.LogSessionId;

/**
 * Gives the media metrics log session a player reports under (API 31).
 */
public interface LogSessionProvider {
    /**
     * LogSessionId exists only from API 31, so call this only on 31 or later.
     */
    LogSessionId getLogSessionId();
}
