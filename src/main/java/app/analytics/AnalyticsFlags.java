package app.analytics;

/**
 * Analytics configuration: the flags the app receiver checks, and whether the collected data is
 * restricted (screen details are then left out of engagement events).
 */
public final class AnalyticsFlags {
    /** Whether a TRIGGERS_AVAILABLE broadcast is acted on. */
    public static final FeatureFlags.Flag TRIGGERS_NOTIFICATION = FeatureFlags.define("triggers_notification", Boolean.TRUE);
    /** Whether a BATCHES_AVAILABLE broadcast is acted on. */
    public static final FeatureFlags.Flag BATCHES_NOTIFICATION = FeatureFlags.define("batches_notification", Boolean.TRUE);

    public final boolean restricted;

    public AnalyticsFlags(boolean restricted) {
        this.restricted = restricted;
    }

    /**
     * Whether a boolean flag is on for the app with the given id (null for this app). No per-app
     * values are kept, so every app reads the flag's default.
     */
    public boolean isEnabled(String appId, FeatureFlags.Flag flag) {
        // Null is passed as the override, so get returns the flag's default. A flag with a null
        // default reads as false here.
        return Boolean.TRUE.equals(flag.get(null));
    }

    public boolean isRestricted() {
        return restricted;
    }
}
