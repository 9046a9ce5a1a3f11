package app.core;

/** A callback dispatcher that hands a value, or a request, on to its callbacks. */
public interface DispatcherImpl extends CallbackDispatcher {
    Object dispatch(LabeledValue value);

    Object dispatchWith(DispatchRequest request, Object extra);
}
