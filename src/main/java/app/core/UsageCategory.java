/*
 * Lists two usage categories: notification summary and usage breaker.
 */
package app.core;

public enum UsageCategory {
    NOTIFICATION_SUMMARY,
    USAGE_BREAKER
}
