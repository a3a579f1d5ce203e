package com.raltevio.prolightfa;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.AdInitListener;
import app.ui.ButtonClickListener;

import com.google.android.gms.ads.MobileAds;

/**
 * Spirit level from the accelerometer. Readings are smoothed by a low-pass filter; pitch and roll
 * are shown relative to the calibration reference smoothedX/smoothedY, which calibrate sets to
 * the current pitch and roll.
 */
public class LevelActivity extends Activity implements SensorEventListener {
    /** Share of each new reading in the low-pass filter. */
    public static final float FILTER_ALPHA = 0.2f;
    /** Within this many degrees on both axes the phone counts as level. */
    public static final float LEVEL_TOLERANCE = 1f;
    public SensorManager sensorManager;
    /**
     * gravity is null until the first reading. After that it holds the filter state across
     * readings.
     */
    public float[] gravity;
    /** Absolute pitch and roll in degrees, before the calibration reference is taken off. */
    public float pitch;
    public float roll;
    /** Calibration reference: the pitch and roll that read as zero. */
    public float smoothedX;
    public float smoothedY;
    public TextView pitchText;
    public TextView rollText;
    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        this.pitchText = findViewById(R.id.pitch_text);
        this.rollText = findViewById(R.id.roll_text);
        this.statusText = findViewById(R.id.level_status);
        findViewById(R.id.calibrate_button).setOnClickListener(new ButtonClickListener(0, this));
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        MobileAds.initialize(this, new AdInitListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Sensor accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer no listener is registered, so the readings are never updated.
        if (accelerometer != null) this.sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        // Unregistering before super.onPause stops readings while paused. onResume registers the
        // listener again.
        this.sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The first reading seeds the filter, so it starts there instead of ramping up from zero.
        if (this.gravity == null) this.gravity = event.values.clone();
        // Each step moves 20% toward the new reading. For example, from 0 with readings of 10, the
        // value goes to 2, then 3.6.
        for (int i = 0; i < 3; i++) this.gravity[i] += FILTER_ALPHA * (event.values[i] - this.gravity[i]);
        float x = this.gravity[0], y = this.gravity[1], z = this.gravity[2];
        // atan2 against the length of the other two axes gives -90..90 degrees. Lying flat (x = y
        // = 0) gives pitch and roll of 0.
        this.pitch = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
        this.roll = (float) Math.toDegrees(Math.atan2(x, Math.sqrt(y * y + z * z)));
        // The reference starts at 0, so absolute angles are shown until calibrate sets it.
        float shownPitch = this.pitch - this.smoothedX;
        float shownRoll = this.roll - this.smoothedY;
        this.pitchText.setText(getString(R.string.pitch_fmt, shownPitch));
        this.rollText.setText(getString(R.string.roll_fmt, shownRoll));
        // The comparison is inclusive, so exactly 1 degree on an axis still counts as level.
        boolean level = Math.abs(shownPitch) <= LEVEL_TOLERANCE && Math.abs(shownRoll) <= LEVEL_TOLERANCE;
        setStatus(getString(level ? R.string.status_normal : R.string.status_tilted), !level);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Alerts show in red, other states in green. */
    public final void setStatus(String status, boolean alert) {
        this.statusText.setText(status);
        // The colours are opaque ARGB: red for alerts, green otherwise.
        this.statusText.setTextColor(alert ? 0xFFF44336 : 0xFF4CAF50);
    }
}
