/*
 * One-method callback that takes a single untyped value.
 */
package app.core;

public interface ValueConsumer {

    void accept(Object obj);
}
