// Stand-in for a renamed font-load callback; BackgroundTask's default kind hands it the typeface.
package fonts;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onFontLoaded(Typeface typeface);
}
