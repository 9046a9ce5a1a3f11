package app.core;

/**
 * A saved at-a-glance style (owned by the clock styles' issue; here only the type CommonUtils
 * checks).
 */
public interface ClockStyle {
}
