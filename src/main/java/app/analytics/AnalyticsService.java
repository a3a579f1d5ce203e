package app.analytics;

import android.os.Bundle;
import android.os.Handler;

import java.util.Collections;
import java.util.List;

/**
 * The analytics service: it answers the receiver for measurement broadcasts (ReceiverDispatcher
 * kind 3), runs its work on the worker handler and answers queries made through ServiceBinder.
 */
public final class AnalyticsService {
    public final Logger logger;
    public final AnalyticsFlags config;
    public final Handler worker;

    /**
     * Any of the three may be null here. ensureReady checks the logger and the worker before they
     * are used.
     */
    public AnalyticsService(Logger logger, AnalyticsFlags config, Handler worker) {
        this.logger = logger;
        this.config = config;
        this.worker = worker;
    }

    /** Throws IllegalStateException when a component about to be used is missing. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws IllegalStateException unless the logger and the worker are there. */
    public void ensureReady() {
        ensureInitialized(logger);
        ensureInitialized(worker);
    }

    /**
     * Returns the records held for the app that match the arguments. This service stores no
     * records, so the list is empty.
     */
    public List<Bundle> query(AppDescriptor app, Bundle arguments) {
        // app must not be null, because its package name is read for the log line. The arguments
        // are not looked at.
        logger.verbose.log(app.packageName, "Query for app");
        // Collections.emptyList is immutable, so callers must not add to the returned list.
        return Collections.emptyList();
    }
}
