/*
 * Declares a single operation, accept, which takes another SelfAcceptor.
 */
package app.core;

public interface SelfAcceptor {

    void accept(final SelfAcceptor other);

}
