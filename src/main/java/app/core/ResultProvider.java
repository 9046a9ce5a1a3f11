/*
 * Single-method supplier that produces a ResultValue on each provide call.
 */
package app.core;

public interface ResultProvider {

    public ResultValue provide();
}
