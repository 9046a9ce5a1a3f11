package app.core;

/**
 * An activity launched for a result: who launched it and with which request code.
 */
public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    /**
     * Both fields are final, so a request names one launch for its whole life.
     */
    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
