// Stand-in for the measurement library's flag type (its real class name is not used by the app's
// code): a flag that answers with the default value it was built with.
package com.google.android.gms.internal.measurement;

public final class DefaultFlag {
    private final Object defaultValue;

    public DefaultFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Returns the flag's value; no flag service is served, so it is always the default. */
    public Object b() {
        return defaultValue;
    }
}
