package app.core;

/**
 * A state the buy screen ({@link BuyScreen}) shows.
 */
public abstract class BuyView {
}
