package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The default module's ActionRepository (FactoryDefinitions 25), a new one for each lookup. The
 * tree holds the body of no item option's action, so performing any key does nothing and
 * completes at once without suspending.
 */
public final class ActionRepositoryImpl implements ActionRepository {
    @Override
    public Object perform(ActionKey key, String tag, HostState hostState, Continuation completion) {
        return Unit.INSTANCE;
    }
}
