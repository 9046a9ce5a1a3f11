/*
 * Declares an empty abstract class that carries no state or behaviour of its own.
 */
package app.core;

public abstract class BillingBase {
}
