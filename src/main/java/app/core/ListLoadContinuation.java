package app.core;

import java.util.List;

public final class ListLoadContinuation extends CoroutineBase implements ComponentFactory {
    public final Dispatcher source;
    public final ContinuationState state;
    public final int label;

    public ListLoadContinuation(Dispatcher dispatcher, ContinuationState state, RouteInfo routeInfo, int label) {
        super(2, routeInfo);
        this.label = label;
        this.source = dispatcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventBus eventBus = (EventBus) obj;
        RouteInfo routeInfo = (RouteInfo) obj2;
        // Both labels resume the same way; only the label copied into the new continuation
        // differs.
        switch (this.label) {
            case 0: {
                return ((ListLoadContinuation) this.createContinuation(routeInfo, eventBus)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ListLoadContinuation) this.createContinuation(routeInfo, eventBus)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final RouteInfo createContinuation(RouteInfo routeInfo, Object obj) {
        // Labels other than 0 always become 1, so later calls use the second loader variant.
        switch (this.label) {
            case 0: {
                return new ListLoadContinuation(this.source, this.state, routeInfo, 0);
            }
            default: {
                return new ListLoadContinuation(this.source, this.state, routeInfo, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                Preconditions.checkResult(obj);
                // Label 0 loads with mode 0 on the IO dispatcher; the other label uses mode 2 with
                // the same startId and count.
                return (List) UsageQuery.query(((Dispatchers) this.source.scope).io, true, false, new ListLoader(this.state.startId, this.state.count, 0));
            }
            default: {
                Preconditions.checkResult(obj);
                return (List) UsageQuery.query(((Dispatchers) this.source.scope).io, true, false, new ListLoader(this.state.startId, this.state.count, 2));
            }
        }
    }
}
