/*
 * Runnable for the Morse sender's finishing steps, chosen by mode. Mode 1 posts a status runnable
 * carrying the sender's label to the activity's UI thread. Mode 2 posts a mode-0 copy of this
 * class, which reports completion, resets the controls and shows a toast. Any other mode reports a
 * fixed error through the sender.
 */
package app.ui;

import android.widget.Toast;

import app.callbacks.MorseCallback;

import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.morseract;

public final class SendRunnable implements Runnable {
    public final MorseCallback mSender;

    public final void run() {
        switch (mode) {
            case 0: {
                morseract activity = (morseract) mSender.owner;
                String string = activity.getString(R.string.tx_complete);
                activity.showStatus(string, false);
                activity.resetControls();
                Toast.makeText(activity, R.string.play_complete, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                // The label is cast to String, so a label of any other type throws
                // ClassCastException.
                String label = (String) mSender.label;
                SendStatusRunnable statusRunnable = new SendStatusRunnable(mSender, label, 1);
                ((morseract) mSender.owner).runOnUiThread(statusRunnable);
                return;
            }
            case 2: {
                SendRunnable sendRunnable = new SendRunnable(mSender, 0);
                ((morseract) mSender.owner).runOnUiThread(sendRunnable);
                return;
            }
            default:
                mSender.onError("\u0627\u0631\u0633\u0627\u0644 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f");
                return;
        }
    }

    public final int mode;

    public SendRunnable(MorseCallback sender, int mode) {
        this.mode = mode;
        this.mSender = sender;
    }
}
