/*
 * A node base whose subclass setup runs at most once through initialize; a second call throws, and
 * ensureInitialized rejects use before setup. Shared counters track nodes created and initialized.
 */
package app.core;

public abstract class InitOnceNode extends BaseNode {

    public boolean initialized;

    public InitOnceNode(NodeId nodeId) {
        super(nodeId);
        NodeCounters.createdCount++;
    }

    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            NodeCounters.initializedCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract void onInitialize();

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
