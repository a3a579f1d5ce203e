/*
 * Reads the magnetometer while the screen is in the foreground and turns each reading into a shown
 * field strength and a normal or metal-detected status. onResume registers for readings and
 * onPause unregisters. onSensorChanged compares the strength times sensitivity with
 * DETECTION_THRESHOLD, and the tone generator created in onCreate is released in onDestroy. Sound,
 * vibration and sensitivity are changed by the listeners on the two switches and the seek bar.
 */
package com.raltevio.prolightfa;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.ButtonClickListener;
import app.ui.MetalDetectorToggleListener;
import app.ui.MetalSeekListener;
import app.ui.TaskRunnable;

/**
 * Metal detector from the magnetic field sensor: shows the field strength in microtesla and
 * reports metal when the strength, scaled by the sensitivity, reaches the threshold, with a beep
 * and a vibration as enabled.
 */
public class MetalDetectorActivity extends Activity implements SensorEventListener {
    /** Scaled strength in microtesla from which metal is reported; the earth's field is 25-65. */
    public static final float DETECTION_THRESHOLD = 100f;
    public SensorManager sensorManager;
    public View container;
    public View resetButton;
    public TextView fieldText;
    public TextView statusText;
    public boolean soundEnabled = true;
    public boolean vibrationEnabled = true;
    /** 0.5 to 2.5; the bar starts at 25, which is 1.0. */
    public float sensitivity = 1f;
    public ToneGenerator toneGenerator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metal_detector);
        this.fieldText = findViewById(R.id.field_value);
        this.statusText = findViewById(R.id.detector_status);
        this.container = findViewById(R.id.settings_panel);
        this.resetButton = findViewById(R.id.settings_button);
        this.resetButton.setOnClickListener(new ButtonClickListener(1, this));
        ((CompoundButton) findViewById(R.id.sound_switch)).setOnCheckedChangeListener(new MetalDetectorToggleListener(this, 0));
        ((CompoundButton) findViewById(R.id.vibration_switch)).setOnCheckedChangeListener(new MetalDetectorToggleListener(this, 1));
        ((SeekBar) findViewById(R.id.sensitivity_bar)).setOnSeekBarChangeListener(new MetalSeekListener(this));
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Beeps go to the notification stream at volume 80 on ToneGenerator's 0 to 100 scale, and
        // this one instance is reused for every beep.
        this.toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Sensor magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Without a magnetometer the alert status stays and no listener is registered, so
        // onSensorChanged never runs.
        if (magnetometer == null) setStatus(getString(R.string.no_magnetometer), true);
        else this.sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        this.sensorManager.unregisterListener(this);
        // Runs TaskRunnable code 0 directly on this thread, before the pause completes.
        new TaskRunnable(0, this).run();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        this.toneGenerator.release();
        super.onDestroy();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Field magnitude in microtesla: a reading of (30, 40, 0) gives 50.
        float strength = (float) Math.sqrt(x * x + y * y + z * z);
        this.fieldText.setText(getString(R.string.field_fmt, strength));
        // At the default sensitivity of 1.0 that 50 stays below 100 and shows normal; at 2.5 it
        // scales to 125 and reports metal. The early return keeps readings below the threshold
        // silent.
        if (strength * this.sensitivity < DETECTION_THRESHOLD) {
            setStatus(getString(R.string.status_normal), false);
            return;
        }
        setStatus(getString(R.string.metal_detected), true);
        // Every reading at or above the threshold starts another 150 ms beep and vibration where
        // enabled, so they repeat at the sensor's rate while the field stays strong.
        if (this.soundEnabled) this.toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        // VibrationEffect.createOneShot needs API level 26 or higher.
        if (this.vibrationEnabled) ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Alerts show in red, other states in green. */
    public final void setStatus(String status, boolean alert) {
        this.statusText.setText(status);
        this.statusText.setTextColor(alert ? 0xFFF44336 : 0xFF4CAF50);
    }
}
