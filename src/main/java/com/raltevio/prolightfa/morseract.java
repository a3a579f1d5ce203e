/*
 * Screen for sending a typed message as Morse code through a MorseTransmitter. onCreate binds the
 * views and builds the transmitter, disabling Send if construction throws, then wires the send
 * button (selector 3) and the speed radio group. Pause and destroy work directly on the
 * transmitter's public fields: they set stopRequested, clear transmitting and turn the flashlight
 * off. Destroy also shuts down the transmitter's executor and releases the flashlight.
 * resetControls and showStatus return the UI to its idle state after a stop.
 */
package com.raltevio.prolightfa;

import app.ui.ButtonClickListener;
import app.ui.RadioCheckListener;

import app.dialogs.MorseTransmitter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class morseract extends Activity {
    public EditText messageInput;
    public RadioGroup speedGroup;
    public Button sendButton;
    public MorseTransmitter morser;
    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_morsecode);

        messageInput = findViewById(R.id.editMessage);
        speedGroup = findViewById(R.id.speedGroup);
        sendButton = findViewById(R.id.buttonSend);
        statusText = findViewById(R.id.textStatus);

        // Any exception while building the transmitter is caught, so the screen still opens. In
        // that case the status, a toast and a disabled Send button report the failure, and morser
        // stays null.
        try {
            morser = new MorseTransmitter(this);
            showStatus(getString(R.string.morse_ready), false);
        } catch (Exception e) {
            Log.e("MorseActivity", "Error setting up morser: " + e.getMessage());
            showStatus(getString(R.string.init_failed), true);
            Toast.makeText(this, R.string.device_not_supported, Toast.LENGTH_SHORT).show();
            sendButton.setEnabled(false);
        }

        sendButton.setOnClickListener(new ButtonClickListener(3, this));

        speedGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
    }

    /**
     * Maps a radio button id to its label string. Any id not listed, such as -1 for no selection,
     * falls back to the medium label.
     */
    public final String getTextForOption(int optionId) {
        if (optionId == R.id.option_slow) {
            return getString(R.string.option_slow);
        } else if (optionId == R.id.option_medium) {
            return getString(R.string.option_medium);
        } else if (optionId == R.id.option_fast) {
            return getString(R.string.option_fast);
        } else if (optionId == R.id.option_ultra) {
            return getString(R.string.option_ultra);
        }
        return getString(R.string.option_medium); // Default
    }

    /**
     * Restores the idle UI: the Send text and background, an enabled message input, and every
     * child of the radio group enabled again, whatever kind of view it is.
     */
    public final void resetControls() {
        sendButton.setText(R.string.send);
        sendButton.setBackgroundResource(R.drawable.buy_button);
        messageInput.setEnabled(true);

        for (int i = 0; i < speedGroup.getChildCount(); i++) {
            View child = speedGroup.getChildAt(i);
            child.setEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (morser != null) {
            try {
                Log.d("ModernMorser", "Releasing ModernMorser resources...");
                MorseTransmitter mt = morser;

                Log.d("ModernMorser", "Stopping transmission...");
                // The stop flags are set and the flashlight is turned off before the executor is
                // shut down, so the light goes dark without waiting for the tasks to end.
                mt.stopRequested = true;
                mt.transmitting = false;

                if (mt.flashlight != null) mt.flashlight.turnOff();

                ExecutorService ex = mt.executor;
                if (ex != null) {
                    // shutdown accepts no new tasks and up to 2 seconds are allowed for running
                    // ones. After that timeout, or if this thread is interrupted while waiting,
                    // shutdownNow interrupts them.
                    ex.shutdown();
                    try {
                        if (!ex.awaitTermination(2, TimeUnit.SECONDS)) {
                            ex.shutdownNow();
                        }
                    } catch (InterruptedException ex2) {
                        ex.shutdownNow();
                    }
                }

                // The flashlight is released only after the executor has finished or been forced
                // to stop. The field is then set to null so later checks skip it.
                if (mt.flashlight != null) {
                    mt.flashlight.release();
                    mt.flashlight = null;
                }

                Log.d("ModernMorser", "ModernMorser resources released successfully");
            } catch (Exception e) {
                Log.e("ModernMorser", "Error releasing resources: " + e.getMessage());
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only an active transmission is stopped on pause; an idle transmitter is left alone.
        // Unlike onDestroy, this does not shut down the executor or release the flashlight.
        if (morser != null && morser.transmitting) {
            MorseTransmitter mt = morser;
            Log.d("ModernMorser", "Stopping transmission...");
            mt.stopRequested = true;
            mt.transmitting = false;
            if (mt.flashlight != null) mt.flashlight.turnOff();
            // Passing false selects the inactive status color.
            showStatus(getString(R.string.cancelled), false);
            resetControls();
        }
    }

    public final void showStatus(String message, boolean isActive) {
        statusText.setText(message);
        // The flag chooses between status_active and status_inactive; Context.getColor(int)
        // requires API 23 or later.
        statusText.setTextColor(getColor(isActive ? R.color.status_active : R.color.status_inactive));
    }
}
