// Stand-in for Cronet's org.chromium.net.CronetException (org.chromium.net:cronet-api is not served).
package org.chromium.net;

import java.io.IOException;

/** Why a request failed, as UrlRequest.Callback.onFailed hears it. */
public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
