/*
 * A checked exception that carries no message and no cause.
 */
package app.core;

public final class RequirementException extends Exception {
    public RequirementException() {super();}
}
