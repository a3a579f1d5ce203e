package app.analytics;

/** The analytics parts that engagement recording uses. */
public final class MeasurementRuntime {
    public final PersistedStore store;
    public final Logger logger;
    public final AnalyticsFlags settings;
    public final ScreenService screenService;
    public final EventLogger eventLogger;
    public final boolean enabled;

    /**
     * Nothing is checked here. The static check methods throw IllegalStateException when a part
     * they are given is null.
     */
    public MeasurementRuntime(PersistedStore store, Logger logger, AnalyticsFlags settings,
            ScreenService screenService, EventLogger eventLogger, boolean enabled) {
        this.store = store;
        this.logger = logger;
        this.settings = settings;
        this.screenService = screenService;
        this.eventLogger = eventLogger;
        // enabled is fixed at construction. isEnabled always returns this value.
        this.enabled = enabled;
    }

    /** Whether measurement is on. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Throws IllegalStateException when the store is missing. */
    public static void checkStore(PersistedStore store) {
        // Each check has its own message, so the exception text tells which part was missing.
        if (store == null) {
            throw new IllegalStateException("Persisted store not created");
        }
    }

    /** Throws IllegalStateException when the logger is missing. */
    public static void checkLogger(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger not created");
        }
    }

    /** Throws IllegalStateException when the component is missing. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
