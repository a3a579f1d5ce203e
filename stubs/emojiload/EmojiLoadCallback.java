// Stand-in for a renamed emoji load callback; the emoji font loader (TaskRunnable kind 6) reports to
// it.
package emojiload;

import emojimeta.EmojiMetadata;

public interface EmojiLoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
