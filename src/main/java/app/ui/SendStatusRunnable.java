package app.ui;

import android.widget.Toast;

import app.callbacks.MorseCallback;

import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.morseract;

/**
 * Mode 0 reports a finished send and unlocks the controls; any other mode reports a send in
 * progress and locks them.
 */
public final class SendStatusRunnable implements Runnable {

    public final String message;
    public final MorseCallback mSender;

    public final void run() {
        switch (mode) {
            case 0: {
                MorseCallback aVar = this.mSender;
                String str = this.message;
                Object[] objArr = {str};
                morseract morseractVar = (morseract) aVar.owner;
                String string = morseractVar.getString(R.string.tx_sent, objArr);
                int defaultValue = morseract.defaultValue;
                morseractVar.showStatus(string, true);
                morseractVar.resetControls();
                // The sent text is also toasted so the user sees it even if the status line is off
                // screen.
                Toast.makeText(morseractVar, str, Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                Object[] objArr = {message};
                morseract morseractVar = (morseract) mSender.owner;
                String string = morseractVar.getString(2131886438, objArr);
                int defaultValue = morseract.defaultValue;
                morseractVar.showStatus(string, false);
                // Lock the controls while the transmission runs
                morseractVar.sendButton.setText(2131886419);
                morseractVar.sendButton.setBackgroundResource(2131231021);
                morseractVar.messageInput.setEnabled(false);
                for (int i = 0; i < morseractVar.speedGroup.getChildCount(); i++) {
                    morseractVar.speedGroup.getChildAt(i).setEnabled(false);
                }
                return;
            }
        }
    }

    public final int mode;

    /**
     * Both branches store the same fields; only mode decides the behaviour of run.
     */
    public SendStatusRunnable(MorseCallback a_2Var, String str, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.mSender = a_2Var;
                this.message = str;
                break;
            default:
                this.mSender = a_2Var;
                this.message = str;
                break;
        }
    }
}
