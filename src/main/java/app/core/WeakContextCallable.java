/*
 * Callable that synchronously loads a Lottie composition from a raw resource. It prefers the
 * weakly held context and falls back to the strong fallback context once the weak reference has
 * been cleared.
 */
package app.core;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class WeakContextCallable implements Callable {
    /**
     * Held weakly, so a pending call does not keep this context alive.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;
    public final String propertyName;

    public WeakContextCallable(WeakReference contextRef, Context fallbackContext, int resId, String propertyName) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resId = resId;
        this.propertyName = propertyName;
    }

    @Override
    public final Object call() {
        Context context = (Context) contextRef.get();
        Context target = context == null ? fallbackContext : context;
        // resId and propertyName are passed through unchanged to the synchronous loader.
        return LottieCompositionFactory.fromRawResSync(target, resId, propertyName);
    }
}
