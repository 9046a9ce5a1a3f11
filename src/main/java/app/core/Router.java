/*
 * Builds format parts by appending them to one Node. Each send or add method either wraps an event
 * in a BasicFormatPart and appends it through dispatch, or passes this router to a CommonUtils
 * helper. reset returns a new Router over a fresh Node and leaves this router's node as it is.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class Router implements NodeBuilder, NodeOwner {
	public final Node state;

	public Router(Node node) {
		this.state = node;
	}

	@Override
	public final NodeBuilder reset() {
		return new Router(new Node(1));
	}

	@Override
	public final Node getState() {
		return this.state;
	}

	/**
	 * Every part added through this router lands in the same Node, appended in call order.
	 */
	public final void dispatch(BasicFormatPart listenerWrapper) {
		this.state.add(listenerWrapper);
	}

	@Override
	public final void sendEvent(String str, Function1 block) {
		CommonUtils.addNamedChild(this, str, block);
	}

	@Override
	public final void sendNoop() {
		dispatch(new BasicFormatPart(new NoopEvent()));
	}

	@Override
	public final void addPipeline(Function1[] blocks, Function1 block) {
		CommonUtils.buildPipeline(this, blocks, block);
	}

	@Override
	public final void addString(String str) {
		CommonUtils.addStringPart(this, str);
	}

	@Override
	public final void sendCancel() {
		dispatch(new BasicFormatPart(new CancelEvent()));
	}
}
