/*
 * Tests MainActivity under Robolectric against a camera whose torch the shadow CameraManager
 * reports as camera "0". They cover the torch switch, the strobe dial, the SOS pattern and how
 * these replace one another, the battery views, the more, rate and feedback buttons, the rate
 * dialog shown on back, and what happens when no usable flash exists. Timed behaviour is checked
 * by moving the main looper's clock in exact steps with idle, so each check falls on a known side
 * of a scheduled switch. assertTorchStays then watches the torch for seconds, so a timer left
 * running after a stop would fail it.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import app.ui.FeedbackDialog;

import com.seosh817.circularseekbar.CircularSeekBar;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void torchSwitchTurnsTheCameraTorchOnAndOff() throws Exception {
        CameraManager cameras = Screens.addTorchCamera();
        MainActivity main = Screens.main();
        // setChecked calls the switch's listener at once, so the torch is on without running the
        // looper.
        main.torchToggle.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        main.torchToggle.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void strobeDialBlinksTheTorchAtItsSpeedAndZeroGivesSteadyLight() throws Exception {
        CameraManager cameras = Screens.addTorchCamera();
        MainActivity main = Screens.main();
        CircularSeekBar dial = main.findViewById(R.id.circularSeekBar);
        main.torchToggle.setChecked(true);
        // Drag on the ring from 3 o'clock (25) to 6 o'clock (50): a blink every 1000 - 50 * 9.5 = 525 ms.
        touch(dial, MotionEvent.ACTION_DOWN, dial.s.x + dial.t, dial.s.y);
        touch(dial, MotionEvent.ACTION_MOVE, dial.s.x, dial.s.y + dial.t);
        touch(dial, MotionEvent.ACTION_UP, dial.s.x, dial.s.y + dial.t);
        // The drag must land within 0.01 of 50 on the dial.
        assertEquals(50f, dial.getProgress(), 0.01f);
        // Running the work posted by the dial starts the cycle with the torch lit.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Lit through 524 ms and dark from the 525th, so the switch happens exactly at 525 ms.
        idle(524);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        idle(1);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // Each later half-period is also 525 ms, so the torch keeps alternating.
        idle(525);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        idle(525);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // Speed 0 stops blinking and leaves the torch steadily lit, with no timer turning it off
        // later.
        dial.setProgress(0f);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTorchStays(cameras, true);

        dial.setProgress(50f);
        // 100 ms after going back to 50 the torch is still in its first lit half-period.
        idle(100);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        main.torchToggle.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // Switching the torch off also resets the dial to 0.
        assertEquals(0f, dial.getProgress(), 0f);
        assertTorchStays(cameras, false);
    }

    @Test
    public void sosSwitchBlinksTheSosPatternUntilSwitchedOff() throws Exception {
        CameraManager cameras = Screens.addTorchCamera();
        MainActivity main = Screens.main();
        TextView sos = main.findViewById(R.id.sos_toggle);
        sos.performClick();
        // Even steps are lit and odd ones dark, starting lit; each step is checked at its start
        // and one ms before its end, then the clock crosses into the next step.
        for (int step = 0; step < MainActivity.SOS_PATTERN.length; step++) {
            assertEquals("step " + step, step % 2 == 0, shadowOf(cameras).getTorchMode("0"));
            // SOS_PATTERN holds step lengths in milliseconds, so a 200 ms step is checked at 0 and
            // at 199 ms.
            idle(MainActivity.SOS_PATTERN[step] - 1);
            assertEquals("step " + step, step % 2 == 0, shadowOf(cameras).getTorchMode("0"));
            idle(1);
        }
        // The pattern starts again lit; switching off in a lit step ends it with the torch dark.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        sos.performClick();
        // The toast text is compared literally, not through a string resource.
        assertEquals("S.O.S Stopped", ShadowToast.getTextOfLatestToast());
        assertTorchStays(cameras, false);
    }

    @Test
    public void sosReplacesTheStrobeAndStoppingItSwitchesTheLitTorchOff() throws Exception {
        CameraManager cameras = Screens.addTorchCamera();
        MainActivity main = Screens.main();
        CircularSeekBar dial = main.findViewById(R.id.circularSeekBar);
        main.torchToggle.setChecked(true);
        // 1000 − 99 × 9.5 = 59.5, which gives 59 ms per half-period.
        dial.setProgress(99f);  // blinks every 59 ms
        idle(60);
        // 60 ms is past the first 59 ms lit step, so the strobe has just turned the torch off.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        main.findViewById(R.id.sos_toggle).performClick();
        // Only the SOS timings drive the torch now: lit for the whole first 200 ms step.
        for (int ms = 0; ms < 199; ms += 10) {
            assertTrue(shadowOf(cameras).getTorchMode("0"));
            idle(10);
        }
        main.findViewById(R.id.sos_toggle).performClick();
        // Stopping SOS unchecks the torch switch, turns the torch off and resets the dial, and the
        // strobe does not come back.
        assertFalse(main.torchToggle.isChecked());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(0f, dial.getProgress(), 0f);
        assertTorchStays(cameras, false);
    }

    @Test
    public void batteryBroadcastFillsTheBatteryViews() {
        MainActivity main = Screens.main();
        // Voltage is given in millivolts and temperature in tenths of a degree: 4200 mV shows as
        // 4.2 V and 312 as 31.2 °C.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        main.sendBroadcast(battery);
        // The broadcast reaches the activity's receiver only when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4.2 V", text(main, R.id.battery_voltage));
        assertEquals("31.2 \u00B0C", text(main, R.id.battery_temperature));
        assertEquals("Good", text(main, R.id.battery_health));

        // Only EXTRA_PRESENT changes; false replaces the voltage text with the warning.
        main.sendBroadcast(battery.putExtra(BatteryManager.EXTRA_PRESENT, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Battery not present!!!", text(main, R.id.battery_voltage));
    }

    @Test
    public void moreButtonStopsSosAndOpensTheMoreScreen() throws Exception {
        CameraManager cameras = Screens.addTorchCamera();
        MainActivity main = Screens.main();
        main.findViewById(R.id.sos_toggle).performClick();
        // SOS lights the torch at once, so leaving the screen has something to switch off.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        main.findViewById(R.id.more_button).performClick();
        assertTrue(Screens.follow(main).get() instanceof more);
        // Opening the More screen stops SOS and leaves the torch dark for good.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTorchStays(cameras, false);
    }

    @Test
    public void rateButtonOffersTheStorePageOfThisApp() {
        MainActivity main = Screens.main();
        main.findViewById(R.id.rate_button).performClick();
        assertMarketChooser(main, R.string.rate_app);
    }

    @Test
    public void feedbackButtonShowsTheFeedbackDialogWhichMailsTheDeveloper() {
        MainActivity main = Screens.main();
        main.findViewById(R.id.feedback_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FeedbackDialog && dialog.isShowing());
        TextView title = dialog.findViewById(R.id.popup_title);
        // The dialog title must use the activity's font file, compared by the end of the family
        // name.
        assertTrue(shadowOf(title.getTypeface()).getFontDescription().getFamilyName().endsWith(main.fontPath));

        dialog.findViewById(R.id.fab_feedback).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.icha_send_feedback), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the mail intent in its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Decoded, so the subject and body can be compared as plain text.
        String uri = Uri.decode(mail.getDataString());
        assertTrue(uri, uri.startsWith("mailto:" + main.getString(R.string.icha_developer_email) + "?subject="
                + main.getString(R.string.app_name) + " Feedback&body="));
        // The mail body carries the device model.
        assertTrue(uri, uri.contains("Device: " + Build.MODEL));

        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOffersTheRateDialogUntilOneOfItsButtonsIsUsed() {
        MainActivity main = Screens.main();
        // The first back press shows the rate dialog.
        Dialog dialog = back(main);
        assertTrue(dialog.isShowing());
        // Rate now closes the dialog, opens the store chooser and sets dontshowagain in the
        // apprater preferences.
        dialog.findViewById(R.id.rate_now).performClick();
        assertFalse(dialog.isShowing());
        assertMarketChooser(main, R.string.rate_chooser_title);
        assertTrue(main.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        // With the flag set no new dialog appears: the latest dialog is still the dismissed one.
        assertSame(dialog, back(main));

        // commit writes the cleared preferences at once, so the next back press shows the dialog
        // again.
        main.getSharedPreferences("apprater", 0).edit().clear().commit();
        dialog = back(main);
        assertTrue(dialog.isShowing());
        // No thanks sets the same flag as Rate now.
        dialog.findViewById(R.id.no_thanks).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        assertSame(dialog, back(main));
    }

    @Test
    public void torchWithoutAUsableFlashReportsItAndRecoversWhenTheCameraReturns() {
        // No camera has been added yet, so switching on reports that the flashlight was not set
        // up.
        MainActivity noCamera = Screens.main();
        noCamera.torchToggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Flashlight not initialized", ShadowToast.getTextOfLatestToast());

        CameraManager cameras = Screens.addTorchCamera();
        // A camera is present but the flash feature is reported missing, which gives a different
        // message.
        shadowOf(noCamera.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        MainActivity noFlashFeature = Screens.main();
        noFlashFeature.torchToggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(noFlashFeature.getString(R.string.flash_not_available), ShadowToast.getTextOfLatestToast());

        shadowOf(noCamera.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        MainActivity main = Screens.main();
        // The feature is back but the camera is removed after the screen opened, so the torch's
        // camera id no longer matches a camera.
        shadowOf(cameras).removeCamera("0");
        main.torchToggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid camera configuration", ShadowToast.getTextOfLatestToast());
        // The camera comes back; one second later the flashlight looks for it again.
        Screens.addTorchCamera();
        // The second that the flashlight waits before looking for the camera again.
        idle(1000);
        main.torchToggle.setChecked(false);
        // Switching off and on again tries the torch with the camera that has returned.
        main.torchToggle.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }

    /**
     * The next started activity must be a chooser with the given title wrapping a VIEW intent for
     * this package's store page.
     */
    private static void assertMarketChooser(MainActivity main, int titleId) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(titleId), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), view.getDataString());
    }

    /** Checks the torch every 50 ms for longer than one SOS round. */
    private static void assertTorchStays(CameraManager cameras, boolean lit) {
        // 140 checks at 0, 50, … 6950 ms.
        for (int ms = 0; ms < 7000; ms += 50) {
            assertEquals("after " + ms + " ms", lit, shadowOf(cameras).getTorchMode("0"));
            idle(50);
        }
    }

    /** Presses back and returns the latest dialog shown, showing or not. */
    private static Dialog back(MainActivity main) {
        // The looper runs after the key so that a dialog shown by the press is already on screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void touch(CircularSeekBar dial, int action, float x, float y) {
        // Down and event time are both now, so the dial sees a fresh gesture.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        dial.dispatchTouchEvent(event);
        // The event came from obtain's pool and is returned once the dial has handled it.
        event.recycle();
    }

    /** Runs what is due now, then advances the clock by ms and runs what fell due. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
