/*
 * Tests the sound meter screen with a scripted microphone. The @Before hook gives Robolectric's
 * AudioRecord a source that blocks until the test queues an amplitude, then fills the whole read
 * with it. The screen's real worker thread reads that source and posts level texts, and
 * awaitLevels polls those texts until they match. One test checks current, average and maximum
 * decibels and that pausing stops both the worker and the recorder. The other checks the
 * permission request and both answers to it.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundMeterScreenTest {
    /** Each read takes one amplitude for all samples; 0 stands for a read that got no samples. */
    private final BlockingQueue<Short> microphone = new LinkedBlockingQueue<>();
    private SoundMeterActivity meter;

    @Before
    public void feedMicrophone() {
        // Set before each test so the recorder the screen creates reads from this queue.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // take blocks the worker until the test adds a value, so each queued amplitude
                    // is consumed by exactly one read.
                    short amplitude = microphone.take();
                    Arrays.fill(data, offset, offset + size, amplitude);
                    // Zero reports a read with no samples; any other amplitude reports the full
                    // requested size.
                    return amplitude == 0 ? 0 : size;
                } catch (InterruptedException e) { // pause interrupts the worker
                    return 0;
                }
            }
        });
    }

    /** The worker thread is real: lets the screen refresh until it shows these levels, for up to 20 s. */
    private void awaitLevels(double now, double average, double max) throws Exception {
        String[] expected = {meter.getString(R.string.db_current_fmt, now),
                meter.getString(R.string.db_average_fmt, average), meter.getString(R.string.db_max_fmt, max)};
        String[] shown = null;
        // shown starts null, so the loop runs at least once. It stops on a match or after 20 s,
        // and the assert then reports the last texts seen.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !Arrays.equals(expected, shown); ) {
            // The sleep gives the worker time to read, and moving the main looper 100 ms ahead
            // runs the level updates it posted.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = new String[]{text(R.id.db_current), text(R.id.db_average), text(R.id.db_max)};
        }
        assertArrayEquals(expected, shown);
    }

    private String text(int id) {
        return ((TextView) meter.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCurrentAverageAndMaximumLevelAndStopsOnPause() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SoundMeterActivity> controller = Screens.fromMore(R.id.fryinpan);
        meter = controller.get();
        microphone.add((short) 3277); // a tenth of full scale: 74 dB
        awaitLevels(74, 74, 74);
        microphone.add((short) 0); // a read without samples changes nothing
        microphone.add((short) 328); // a hundredth of full scale: 54 dB
        // Each tenfold drop in amplitude lowers the level by 20 dB. The average is (74 + 54) / 2 =
        // 64, so the empty read is not counted, and the maximum stays 74.
        awaitLevels(54, 64, 74);

        AudioRecord recorder = meter.audioRecord;
        controller.pause();
        // Pause must end the worker, which is blocked in take and leaves through the interrupt
        // branch of the source.
        assertFalse(meter.worker.isAlive());
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, recorder.getRecordingState());
        // STATE_UNINITIALIZED shows that the recorder was released and not only stopped.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, recorder.getState());
    }

    @Test
    public void asksForTheMicrophoneAndSaysItIsNeededWhenDenied() throws Exception {
        // No permission is granted, so opening the screen asks for RECORD_AUDIO.
        ActivityController<SoundMeterActivity> controller = Screens.fromMore(R.id.fryinpan);
        meter = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(meter).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked);

        meter.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(meter.getString(R.string.microphone_required), ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and creates no recorder.
        assertNull(meter.audioRecord);

        meter.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, meter.audioRecord.getRecordingState());
        // Stops the worker started by the grant, which would otherwise stay blocked on the empty
        // microphone queue.
        controller.pause();
    }
}
