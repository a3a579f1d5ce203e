package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The analytics feature flags and their default values. */
public final class FeatureFlags {
    /** Every flag defined, in definition order. */
    public static final List<Flag> all = Collections.synchronizedList(new ArrayList<>());

    /** Interval, in ms, after which an open screen's engagement is recorded again. */
    public static final Flag engagementInterval = define("engagement_interval", 3600000L);

    /**
     * Static fields initialize in text order, so all must stay declared above engagementInterval.
     * Otherwise add would hit null.
     */
    static Flag define(String name, Object defaultValue) {
        Flag flag = new Flag(name, defaultValue);
        // all is a synchronized list, because define also runs from other classes' static
        // initializers. Duplicate names are not rejected.
        all.add(flag);
        return flag;
    }

    /** A named flag with a default value. */
    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /** Returns override when it is given, otherwise the flag's default value. */
        public Object get(Object override) {
            // A null override means not set. If the default is also null, null is returned.
            return override != null ? override : defaultValue;
        }
    }
}
