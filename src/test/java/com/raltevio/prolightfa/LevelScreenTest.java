/*
 * Drives LevelActivity with fake accelerometer events built from a chosen pitch and roll, then
 * reads pitch_text, roll_text and level_status. Expected texts go through the activity's own
 * format strings, so they round exactly as the screen does. The tests cover flat and tilted
 * readings, unregistering on pause, calibration, smoothing, and where level ends and tilted
 * begins.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    private LevelActivity level;

    private ActivityController<LevelActivity> open() throws Exception {
        // Added before the screen opens, so the sensor is present when the activity starts.
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<LevelActivity> controller = Screens.fromMore(R.id.bomb);
        level = controller.get();
        return controller;
    }

    /**
     * Sends the gravity of a phone tilted by the given degrees about its x axis (pitch) and y axis
     * (roll) the given number of times; 50 let the low-pass filter settle.
     */
    private void tilt(int times, double pitch, double roll) {
        double g = SensorManager.GRAVITY_EARTH, p = Math.toRadians(pitch), r = Math.toRadians(roll);
        // Example: pitch 30 and roll 0 give (0, 4.90, 8.49) m/s², since 9.81 × sin 30° ≈ 4.90 and
        // 9.81 × cos 30° ≈ 8.49.
        float[] gravity = {(float) (g * Math.sin(r)), (float) (g * Math.sin(p)), (float) (g * Math.cos(p) * Math.cos(r))};
        for (int i = 0; i < times; i++) {
            // The same event is sent each time, so repeated calls let a filtered reading settle on
            // one position.
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(gravity).build());
        }
    }

    private String text(int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    private void assertShows(float pitch, float roll, int status) {
        assertEquals(level.getString(R.string.pitch_fmt, pitch), text(R.id.pitch_text));
        assertEquals(level.getString(R.string.roll_fmt, roll), text(R.id.roll_text));
        assertEquals(level.getString(status), text(R.id.level_status));
    }

    @Test
    public void showsFlatAndTiltedPhoneAndStopsListeningWhenLeft() throws Exception {
        ActivityController<LevelActivity> controller = open();
        // The ad request cannot be filled under Robolectric, and the screen logs the failure under
        // its own tag.
        assertTrue(ShadowLog.getLogsForTag("LevelActivity").stream().anyMatch(l -> l.msg.startsWith("Ad failed to load")));
        // A single flat reading already shows 0 and 0.
        tilt(1, 0, 0);
        assertShows(0, 0, R.string.status_normal);
        tilt(50, 30, 0);
        assertShows(30, 0, R.string.status_tilted);
        controller.pause();
        // After pause the activity must no longer be registered for sensor events.
        assertFalse(shadowOf(sensors).hasListener(level));
    }

    @Test
    public void calibrateMakesTheCurrentPositionLevel() throws Exception {
        open();
        // Different angles on the two axes, so pitch and roll cannot be mixed up.
        tilt(50, 20, 10);
        assertShows(20, 10, R.string.status_tilted);
        // Calibrating takes the current position as level: it shows a toast and sets the status to
        // normal at once.
        level.findViewById(R.id.calibrate_button).performClick();
        assertEquals(level.getString(R.string.calibrated_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(level.getString(R.string.status_normal), text(R.id.level_status));
        tilt(1, 20, 10);
        // The same tilt as before calibrating now reads zero on both axes.
        assertShows(0, 0, R.string.status_normal);
        tilt(50, 0, 0);
        // A flat phone now reads minus the calibrated offsets, with pitch and roll each keeping
        // its own sign.
        assertShows(-20, -10, R.string.status_tilted);
    }

    @Test
    public void readingsAreSmoothedAndOneDegreeStillCountsAsLevel() throws Exception {
        open();
        // Settles on flat first, so the jolt below starts from zero.
        tilt(1, 0, 0);
        // One jolt to 30 degrees moves the filtered gravity a fifth of the way: about 5.9 degrees.
        tilt(1, 30, 0);
        assertEquals(level.getString(R.string.pitch_fmt, 5.9f), text(R.id.pitch_text));
        tilt(50, 0.9, -0.9);
        // 0.9 degrees on each axis, either sign, still counts as level.
        assertShows(0.9f, -0.9f, R.string.status_normal);
        tilt(50, 0, 1.2);
        // 1.2 degrees of roll is tilted, so the limit lies between 0.9 and 1.2 degrees.
        assertEquals(level.getString(R.string.status_tilted), text(R.id.level_status));
    }
}
