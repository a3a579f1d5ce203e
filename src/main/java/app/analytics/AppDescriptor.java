package app.analytics;

/** Identifies the app a query is about. */
public final class AppDescriptor {
    public final String packageName;

    /**
     * The package name is stored as given, without checks. AnalyticsService.query logs it.
     */
    public AppDescriptor(String packageName) {
        this.packageName = packageName;
    }
}
