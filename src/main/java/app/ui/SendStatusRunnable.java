/*
 * Updates the Morse screen's status line from a text, with mode choosing one of two forms. Mode 0
 * puts the text in the tx_sent message, shows it with the flag set to true, unlocks the controls
 * and repeats the text in a long toast. Any other mode shows a status built from the text with the
 * flag false, then switches the send button and input into their running state.
 */
package app.ui;

import android.widget.Toast;

import app.callbacks.MorseCallback;

import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.morseract;

public final class SendStatusRunnable implements Runnable {

    public final String message;
    public final MorseCallback mSender;

    public final void run() {
        switch (mode) {
            case 0: {
                Object[] args = {message};
                morseract activity = (morseract) mSender.owner;
                String string = activity.getString(R.string.tx_sent, args);
                // The true flag here is the same one ButtonClickListener passes for errors such as
                // tx_error_no_torch.
                activity.showStatus(string, true);
                activity.resetControls();
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                Object[] args = {message};
                morseract activity = (morseract) mSender.owner;
                String string = activity.getString(2131886438, args);
                activity.showStatus(string, false);
                // Lock the controls while the transmission runs
                activity.sendButton.setText(2131886419);
                activity.sendButton.setBackgroundResource(2131231021);
                activity.messageInput.setEnabled(false);
                // Each child is disabled one by one because setEnabled on a ViewGroup does not
                // pass down to its children.
                for (int i = 0; i < activity.speedGroup.getChildCount(); i++) {
                    activity.speedGroup.getChildAt(i).setEnabled(false);
                }
                return;
            }
        }
    }

    public final int mode;

    public SendStatusRunnable(MorseCallback sender, String message, int mode) {
        this.mode = mode;
        // Both branches assign the same fields, so mode matters only in run.
        switch (mode) {
            case 1:
                this.mSender = sender;
                this.message = message;
                break;
            default:
                this.mSender = sender;
                this.message = message;
                break;
        }
    }
}
