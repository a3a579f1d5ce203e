package app.analytics;

import android.content.SharedPreferences;

/** Analytics values kept across launches in SharedPreferences. */
public final class PersistedStore {
    /** Wall-clock time (ms) of the last recorded engagement. */
    public final LongValue engagementTime;

    public PersistedStore(SharedPreferences prefs) {
        // This key name is what is stored in SharedPreferences, so renaming it loses values saved
        // earlier.
        this.engagementTime = new LongValue(prefs, "last_engagement_time");
    }

    /** One persisted long. */
    public static final class LongValue {
        public final SharedPreferences prefs;
        public final String key;

        LongValue(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void set(long value) {
            // apply updates memory at once and writes to disk in the background. No write failure
            // is reported here.
            prefs.edit().putLong(key, value).apply();
        }
    }
}
