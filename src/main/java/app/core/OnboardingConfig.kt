package app.core

/** Which onboarding the first start shows: version 2 is the "get started" flow. */
class OnboardingConfig(val version: Int)

/**
 * Uses >= 2 so that any later version also gets the get-started flow.
 */
fun isOnboardingV2(config: OnboardingConfig): Boolean = config.version >= 2
