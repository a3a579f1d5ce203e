package app.analytics;

import android.os.Bundle;

/** Helpers that fill analytics event parameters. */
public final class ParamUtils {
    /**
     * Puts the screen's name ("_sn"), class ("_sc") and id ("_si") into params. A null screen adds
     * nothing; existing values are replaced only when overwrite is set; null values are skipped.
     */
    public static void addScreenParams(ScreenService.Screen screen, Bundle params, boolean overwrite) {
        if (screen == null) {
            return;
        }
        // containsKey is true even for a key mapped to null, so such a key is left alone unless
        // overwrite is set.
        if (screen.name != null && (overwrite || !params.containsKey("_sn"))) {
            params.putString("_sn", screen.name);
        }
        if (screen.className != null && (overwrite || !params.containsKey("_sc"))) {
            params.putString("_sc", screen.className);
        }
        // A long id is never null, so an id of 0 is still written.
        if (overwrite || !params.containsKey("_si")) {
            params.putLong("_si", screen.id);
        }
    }
}
