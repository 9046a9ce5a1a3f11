/*
 * Bundles ten collaborators into one immutable holder; each field is final and is set once by the
 * constructor.
 */
package app.core;

public final class ConfigHolder {
	public final GradientConfig lifecycle;
	public final CornerScreen handler;
	public final ExtraSettings extra;
	public final NodeArray cache;
	public final CallbackDispatcher limit;
	public final ServiceHost listener;
	public final HostState policy;
	public final FilterSettings filter;
	public final ClockSource clock;
	public final NavigationParams logger;

	/**
	 * Parameters come in a different order from the field declarations, so callers must follow
	 * this parameter list and not the field order.
	 */
	public ConfigHolder(
		NavigationParams logger,
		GradientConfig lifecycle,
		NodeArray cache,
		CornerScreen handler,
		CallbackDispatcher limit,
		ServiceHost listener,
		HostState policy,
		FilterSettings filter,
		ClockSource clock,
		ExtraSettings extra) {
		this.logger = logger;
		this.lifecycle = lifecycle;
		this.cache = cache;
		this.handler = handler;
		this.limit = limit;
		this.listener = listener;
		this.policy = policy;
		this.filter = filter;
		this.clock = clock;
		this.extra = extra;
	}
}
