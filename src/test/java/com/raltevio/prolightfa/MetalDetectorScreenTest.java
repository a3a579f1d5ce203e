/*
 * Drives the metal detector screen through Robolectric. A fake magnetometer is registered before
 * the screen opens, readings are pushed to the screen's sensor listeners, and the tests check the
 * status text, field value, played tones, vibration and toasts. The helpers share the detector
 * field, which open() sets, so they need open() or a direct assignment to have run first. The
 * readings used place the alarm at a field strength of about 100 µT at the starting sensitivity.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class MetalDetectorScreenTest {
    /**
     * Fake magnetic sensor that every reading below is sent from; it reaches the sensor manager
     * only inside open().
     */
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    private MetalDetectorActivity detector;

    private ActivityController<MetalDetectorActivity> open() throws Exception {
        // The sensor is added before the screen is built because the screen looks for a
        // magnetometer as it opens. The last test skips this step to get the no-sensor message.
        shadowOf(sensors).addSensor(magnetometer);
        ActivityController<MetalDetectorActivity> controller = Screens.fromMore(R.id.my_p);
        detector = controller.get();
        return controller;
    }

    /** Sends a field reading in microtesla; returns the status shown. */
    private String field(float x, float y, float z) {
        // The status is read right after this call with no looper idling, so the screen updates it
        // inside its listener.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
        return status();
    }

    private String status() {
        return ((TextView) detector.findViewById(R.id.detector_status)).getText().toString();
    }

    private boolean vibrating() {
        return shadowOf(detector.getSystemService(Vibrator.class)).isVibrating();
    }

    private void click(int id) {
        detector.findViewById(id).performClick();
        // Runs work the click posted to the main thread, such as toasts and visibility changes,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String s(int id, Object... args) {
        return detector.getString(id, args);
    }

    private void assertToast(int id, Object... args) {
        assertEquals(s(id, args), ShadowToast.getTextOfLatestToast());
    }

    /** Touches one end of the sensitivity bar and lets go. */
    private void dragBarTo(boolean right) {
        SeekBar bar = detector.findViewById(R.id.sensitivity_bar);
        // A touch at x = width or x = 0 puts the thumb at the bar's maximum or minimum. The
        // vertical middle keeps the touch on the bar.
        float x = right ? bar.getWidth() : 0, y = bar.getHeight() / 2f;
        // A down event followed 50 ms later by an up event makes a full tap, so the bar sees both
        // the start and the end of a touch.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTheFieldAndBeepsAndVibratesOnMetal() throws Exception {
        open();
        // (0, 30, -40) has magnitude sqrt(900 + 1600) = 50 µT, below the alarm, and the field
        // label shows 50.
        assertEquals(s(R.string.status_normal), field(0, 30, -40));
        assertEquals(s(R.string.field_fmt, 50f), ((TextView) detector.findViewById(R.id.field_value)).getText().toString());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        // (0, 120, 0) is 120 µT, which alarms and plays one proportional beep and starts
        // vibration.
        assertEquals(s(R.string.metal_detected), field(0, 120, 0));
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertTrue(vibrating());
    }

    @Test
    public void optionsPanelSwitchesTurnSoundAndVibrationOff() throws Exception {
        open();
        View panel = detector.findViewById(R.id.settings_panel);
        click(R.id.settings_button);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(R.id.sound_switch);
        assertToast(R.string.sound_alerts_disabled);
        click(R.id.vibration_switch);
        assertToast(R.string.vibration_disabled);
        // With both switches off the status still reports metal, but no tone plays and the
        // vibrator stays idle.
        assertEquals(s(R.string.metal_detected), field(0, 120, 0));
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertFalse(vibrating());
        click(R.id.settings_button);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void sensitivityScalesTheFieldAgainstTheThreshold() throws Exception {
        open();
        // (0, 60, 80) is exactly 100 µT and alarms, while (0, 60, 79.8) is about 99.84 µT and does
        // not, so the starting threshold lies between the two.
        assertEquals(s(R.string.metal_detected), field(0, 60, 80));
        assertEquals(s(R.string.status_normal), field(0, 60, 79.8f));

        click(R.id.settings_button);
        // The right end gives sensitivity 2.5, so the 50 µT reading now alarms: 50 × 2.5 = 125.
        dragBarTo(true);
        assertToast(R.string.sensitivity_status_fmt, 2.5f);
        assertEquals(s(R.string.metal_detected), field(0, 30, -40));
        dragBarTo(false);
        // At the left end, sensitivity 0.5, even 150 µT reads normal: 150 × 0.5 = 75.
        assertToast(R.string.sensitivity_status_fmt, 0.5f);
        assertEquals(s(R.string.status_normal), field(0, 150, 0));
    }

    @Test
    public void leavingTheScreenStopsDetection() throws Exception {
        open().pause();
        // After pause the status shows the stopped message, and a reading that would alarm leaves
        // it unchanged.
        assertEquals(s(R.string.status_detection_stopped), field(0, 120, 0)); // no longer listening
    }

    @Test
    public void saysSoWhenThereIsNoMagnetometer() throws Exception {
        // Built without open(), so no magnetometer exists and the screen shows the missing-sensor
        // message.
        detector = Screens.<MetalDetectorActivity>fromMore(R.id.my_p).get();
        assertEquals(s(R.string.no_magnetometer), status());
    }
}
