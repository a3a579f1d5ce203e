package com.raltevio.prolightfa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void torchSwitchTurnsTheCameraTorchOnAndOff() throws Exception {
        CameraManager cameras = Screens.addTorchCamera();
        MainActivity main = Screens.main();
        main.torchToggle.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        main.torchToggle.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
