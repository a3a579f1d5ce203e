package app.analytics;

/** Binder-side entry to the analytics service; DeferredCall runs its queries. */
public final class ServiceBinder {
    public final AnalyticsService engine;

    /**
     * engine is stored as given and is not checked for null.
     */
    public ServiceBinder(AnalyticsService engine) {
        this.engine = engine;
    }
}
