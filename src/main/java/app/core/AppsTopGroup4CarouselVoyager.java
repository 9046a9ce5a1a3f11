package app.core;

/**
 * A value ProviderSwitch case 18 builds once for its lazy holder; it carries no state.
 */
public final class AppsTopGroup4CarouselVoyager {
    /**
     * It holds no state, so one instance serves as well as another.
     */
    public AppsTopGroup4CarouselVoyager() {
    }
}
