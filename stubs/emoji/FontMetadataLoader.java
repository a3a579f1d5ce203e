// Stand-in for a renamed emoji font loader; TaskRunnable (kind 6) fetches the font through it and
// reports to its callback.
package emoji;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import emojiload.EmojiLoadCallback;

import fontprovider.FontProviderHelper;

import fonts.FontInfo;

@SuppressWarnings("deprecation") // platform FontsContract; the AndroidX font compat is not served
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProviderHelper fontHelper;
    private final FontRequest request;
    /** Told the outcome of the load; null once the load is abandoned or done. */
    public EmojiLoadCallback callback;

    public FontMetadataLoader(Context context, FontRequest request, FontProviderHelper fontHelper) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontHelper = fontHelper;
    }

    /** Asks the font provider for the requested font and returns its first entry. */
    public FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        // Platform FontsContract needs API 26, unlike AndroidX FontsContractCompat, which also
        // works on older releases.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
    }

    /** Ends the load: the callback is dropped so it is told only once. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
