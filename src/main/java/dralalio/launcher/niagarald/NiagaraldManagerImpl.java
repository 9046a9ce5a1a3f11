package dralalio.launcher.niagarald;

import app.core.StateSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The registry's Niagarald manager: also holds the listeners told about its updates.
 */
public final class NiagaraldManagerImpl extends NiagaraldManager {
    /** Listeners told about the manager's updates, in the order they were added. */
    public final List listeners = new ArrayList();

    /**
     * State and request are passed to the base unchanged, and the listener list starts empty.
     */
    public NiagaraldManagerImpl(StateSnapshot state, Function3 request) {
        super(state, request);
    }
}
