// Stand-in for Cronet's org.chromium.net.UrlResponseInfo (org.chromium.net:cronet-api is not served).
package org.chromium.net;

/** A response's head, reduced to what app.core.CronetRequestFactory calls: its HTTP status code. */
public final class UrlResponseInfo {
    private final int httpStatusCode;

    UrlResponseInfo(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
