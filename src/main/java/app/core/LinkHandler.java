package app.core;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when no app opens a link of a terms text: the failure is logged under the text's code.
 */
public final class LinkHandler implements Function0<Unit> {
    public final int code;

    public LinkHandler(int code) {
        this.code = code;
    }

    @Override
    public Unit invoke() {
        // This only logs and shows the user nothing. code tells which text's link failed.
        Log.w("LinkHandler", "No app opens the link (" + code + ")");
        return Unit.INSTANCE;
    }
}
