package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A scope together with the state it works on: updates go into value until the handle is done.
 */
public final class CoroutineScopeHandle {
    public final CoroutineScope scope;
    /**
     * Final, so every update for the life of the handle goes into this one object.
     */
    public final Object value;
    public final Config config;
    /** Set once the work is finished; later updates are ignored. */
    public boolean done;

    public CoroutineScopeHandle(CoroutineScope scope, Object value, Config config) {
        this.scope = scope;
        this.value = value;
        this.config = config;
    }

    /** How the handle behaves: with autoFinish it finishes itself on the first update. */
    public static final class Config {
        /**
         * Fixed at construction; a handle cannot switch between finishing itself and being
         * finished.
         */
        public final boolean autoFinish;

        public Config(boolean autoFinish) {
            this.autoFinish = autoFinish;
        }
    }
}
