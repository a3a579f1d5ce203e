// Stand-in for a renamed downloadable-font result entry: the font file's uri and the provider's
// result code for it (0 = OK).
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
