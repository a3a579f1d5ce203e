/*
 * Tests the Morse screen, which sends typed text as torch flashes on a worker thread. open() can
 * add a flash-equipped camera, and it records every torch change and status-text change in order.
 * send() fills the message, picks a speed and presses send, and finish() waits for the worker,
 * then runs what it posted to the main looper. The tests cover the flash pattern, the status
 * sequence, stopping mid-send, the missing-torch error, each speed's dot timing and the static
 * text-to-Morse rules.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.dialogs.MorseTransmitter;
import app.dialogs.TransmitTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MorseScreenTest {
    /**
     * A synchronized list, because the test thread polls it while the worker thread drives the
     * torch.
     */
    private final List<Boolean> torch = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each text the status view takes, in order, so a test can check the whole sequence and not
     * just the last one.
     */
    private final List<String> statuses = new ArrayList<>();

    private morseract open(boolean withTorch) throws Exception {
        if (withTorch) {
            // The camera must exist before the screen opens. The callback adds true for each
            // torch-on and false for each torch-off.
            Screens.addTorchCamera().registerTorchCallback(new CameraManager.TorchCallback() {
                @Override public void onTorchModeChanged(String id, boolean on) { torch.add(on); }
            }, null);
        }
        morseract morse = Screens.<morseract>fromMore(R.id.shift).get();
        morse.statusText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) { statuses.add(s.toString()); }
        });
        return morse;
    }

    private static void send(morseract morse, String message, int speed) {
        morse.messageInput.setText(message);
        morse.findViewById(speed).performClick();
        morse.sendButton.performClick();
    }

    /** Waits for the worker thread, then runs what it posted. */
    private static void finish(morseract morse) throws Exception {
        // get throws TimeoutException after 20 s, which fails the test instead of hanging it.
        morse.morser.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyMessageAsksForText() throws Exception {
        morseract morse = open(true);
        morse.sendButton.performClick();
        assertEquals(morse.getString(R.string.error_no_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsMessageWithTheTorchAndReportsCompletion() throws Exception {
        morseract morse = open(true);
        send(morse, "e", R.id.option_fast);
        finish(morse);
        // "e" is a single dot, so the torch turns on exactly once and ends off.
        assertEquals(1, Collections.frequency(torch, true));
        assertFalse(torch.get(torch.size() - 1));
        String fast = morse.getString(R.string.option_fast);
        // Four statuses in order: speed chosen, sending, 100 % progress, complete.
        assertEquals(List.of(morse.getString(R.string.trans_speed, fast), morse.getString(R.string.tx_sending, fast),
                morse.getString(R.string.trans_progress, 100), morse.getString(R.string.tx_complete)), statuses);
        assertEquals(morse.getString(R.string.play_complete), ShadowToast.getTextOfLatestToast());
        // The input is enabled again once sending ends.
        assertTrue(morse.messageInput.isEnabled());
    }

    @Test
    public void tappingSendWhileSendingStopsIt() throws Exception {
        morseract morse = open(true);
        send(morse, "SOS", R.id.option_fast);
        // Waits up to 20 s for the first flash so the stop tap lands while "SOS" is still being
        // sent.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!torch.contains(true) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // While sending, the send button reads Stop, and tapping it ends the message.
        assertEquals(morse.getString(R.string.stop), morse.sendButton.getText().toString());
        morse.sendButton.performClick();
        finish(morse);
        // After the stop the torch is off, the stopping status was shown, and the complete status
        // never was.
        assertFalse(torch.get(torch.size() - 1));
        assertTrue(statuses.contains(morse.getString(R.string.tx_stopping)));
        assertFalse(statuses.contains(morse.getString(R.string.tx_complete)));
        assertEquals(morse.getString(R.string.send), morse.sendButton.getText().toString());
    }

    @Test
    public void withoutATorchSendingReportsTheFlashlightError() throws Exception {
        // No camera is added, so sending ends in a toast with this literal text.
        morseract morse = open(false);
        send(morse, "E", R.id.option_fast);
        finish(morse);
        assertTrue(ShadowToast.showedToast("Flashlight not initialized"));
    }

    @Test
    public void eachSpeedOptionSendsWithItsOwnTiming() throws Exception {
        morseract morse = open(true);
        List<Runnable> queued = new ArrayList<>();
        // Records the transmit task instead of running it, to read the speed the send button chose.
        var executor = MorseTransmitter.class.getField("executor");
        executor.setAccessible(true);
        executor.set(morse.morser, new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override public void execute(Runnable task) { queued.add(task); }
        });
        // Dot length in milliseconds expected for each speed button: 250, 180, 120 and 80.
        int[][] dotMillis = {{R.id.option_ultra, 250}, {R.id.option_slow, 180}, {R.id.option_medium, 120}, {R.id.option_fast, 80}};
        for (int[] option : dotMillis) {
            send(morse, "E", option[0]);
            TransmitTask task = (TransmitTask) queued.get(queued.size() - 1);
            // The first entry of speedTimings is read as the dot length for the speed name the
            // task carries.
            assertEquals(option[1], MorseTransmitter.speedTimings(task.speed)[0]);
        }
    }

    @Test
    public void morseRules() {
        // Letters within a word are separated by one space.
        assertEquals("... --- ...", MorseTransmitter.toMorse("SOS"));
        // Words are joined by " | ", and the double space between A and B still yields one
        // separator.
        assertEquals(".- | -... | -.-.", MorseTransmitter.toMorse("A  B C"));
        // Characters with no code, such as "#", are dropped.
        assertEquals(". -", MorseTransmitter.toMorse("E#T"));
        // Letters outside A–Z also get codes: these four letters give four codes.
        assertEquals("... .-.. .- --", MorseTransmitter.toMorse("\u0633\u0644\u0627\u0645"));
        // An unknown speed name falls back to the Medium timings.
        assertArrayEquals(MorseTransmitter.speedTimings("Medium"), MorseTransmitter.speedTimings("warp"));
    }
}
