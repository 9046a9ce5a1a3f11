/*
 * Accessor whose lower and upper bounds are read and written as nullable Integer values.
 */
package app.core;

public interface IntegerAccessor extends Accessor {
    Integer getMin();
    Integer getMax();

    void setMin(Integer min);

    void setMax(Integer max);
}
