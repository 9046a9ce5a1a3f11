package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode screen component of the registry, built by PriorityRoute(19) with no dependencies and
 * bound as the CallbackDispatcher: the navigators that get callbacks, in the order they attached.
 */
public final class ModeScreen implements CallbackDispatcherImpl {
    public final List<BaseNavigator> navigators = new ArrayList<>();

    @Override
    public void add(BaseNavigator navigator) {
        // A navigator added twice is held twice, and remove takes out only the first copy.
        navigators.add(navigator);
    }

    @Override
    public void remove(BaseNavigator navigator) {
        navigators.remove(navigator);
    }
}
