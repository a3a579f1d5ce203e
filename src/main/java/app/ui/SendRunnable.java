package app.ui;

import android.widget.Toast;

import app.callbacks.MorseCallback;

import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.morseract;

/**
 * Mode 0 runs on the UI thread; modes 1 and 2 are posted from a worker and hop to the UI thread by
 * queuing a new runnable.
 */
public final class SendRunnable implements Runnable {
    public final MorseCallback mSender;

    public final void run() {
        switch (mode) {
            case 0: {
                morseract morseractVar = (morseract) mSender.owner;
                String string = morseractVar.getString(R.string.tx_complete);
                int defaultValue = morseract.defaultValue;
                morseractVar.showStatus(string, false);
                morseractVar.resetControls();
                Toast.makeText(morseractVar, R.string.play_complete, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                MorseCallback aVar = mSender;
                String str = (String) aVar.label;
                // Mode 1 of SendStatusRunnable locks the controls while the transmission runs.
                SendStatusRunnable statusRunnable = new SendStatusRunnable(aVar, str, 1);
                ((morseract) aVar.owner).runOnUiThread(statusRunnable);
                return;
            }
            case 2: {
                MorseCallback aVar = mSender;
                SendRunnable sendRunnable = new SendRunnable(aVar, 0);
                ((morseract) aVar.owner).runOnUiThread(sendRunnable);
                return;
            }
            default:
                // Any mode above 2 reports the send as stopped through the callback's error path.
                mSender.onError("\u0627\u0631\u0633\u0627\u0644 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f");
                return;
        }
    }

    public final int mode;

    public SendRunnable(MorseCallback a_2Var, int i) {
        this.mode = i;
        this.mSender = a_2Var;
    }
}
