package app.ui;

import android.util.Log;

/**
 * Logs banner ad load success and failure only.
 */
public final class AdLoadListener extends V0.c_2 {
    @Override
    public final void b(V0.k_2 adError) {
        Log.e("LevelActivity", "Ad failed to load: " + (String) adError.c);
    }

    @Override
    public final void i() {
        Log.d("LevelActivity", "Ad loaded successfully");
    }
}
