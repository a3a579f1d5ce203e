// Stand-in for a renamed emoji metadata repository: the emoji typeface and its metadata bytes.
package emojimeta;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
