/*
 * Releases a MediaPlayer once it reports that playback has completed.
 */
package app.ui;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
