package app.core;

/**
 * The inviter's reward: the days of Pro earned by the friends who joined.
 */
public final class RewardCalculator {
    private RewardCalculator() {
    }

    /** The days earned by friends who joined, at trialDays each. */
    public static int calculate(int friends, int trialDays) {
        // A plain int product, e.g. 3 friends at 7 days gives 21; very large products wrap around.
        return friends * trialDays;
    }
}
