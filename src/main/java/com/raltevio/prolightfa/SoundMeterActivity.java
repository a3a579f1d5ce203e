/*
 * Ties microphone capture to the screen being in front. onResume starts recording when
 * RECORD_AUDIO is granted and asks for it otherwise, a granted answer starts it from
 * onRequestPermissionsResult, and onPause stops it. The recording flag makes a second
 * startRecording or stopRecording in a row return at once. The level fields are volatile because
 * the worker thread writes them while the main thread reads them in showLevels.
 */
package com.raltevio.prolightfa;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.InitCallback;
import app.ui.TaskRunnable;

import com.google.android.gms.ads.MobileAds;

import permissions.PermissionUtil;

/**
 * Sound level meter: records the microphone at 44.1 kHz mono 16-bit while the screen is in front.
 * TaskRunnable kind 2 reads it on a worker thread into rmsValue (current dB), smoothedLevel
 * (average) and maxLevel (maximum); the screen shows them every 100 ms.
 */
public class SoundMeterActivity extends Activity {
    /**
     * Request code that onRequestPermissionsResult matches, so answers to any other permission
     * request are ignored.
     */
    public static final int REQUEST_RECORD_AUDIO = 1002;
    public volatile boolean recording;
    public volatile AudioRecord audioRecord;
    public volatile double rmsValue;
    public volatile int sampleCount;
    public volatile double smoothedLevel;
    public volatile double maxLevel;
    /**
     * A new thread is made on each startRecording; stopRecording waits at most one second for it.
     */
    public Thread worker;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable that showLevels reposts every 100 ms; startRecording posts it and stopRecording
     * removes it.
     */
    public final Runnable refresh = new TaskRunnable(14, this);
    public TextView currentText;
    public TextView averageText;
    public TextView maxText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_meter);
        this.currentText = findViewById(R.id.db_current);
        this.averageText = findViewById(R.id.db_average);
        this.maxText = findViewById(R.id.db_max);
        MobileAds.initialize(this, new InitCallback(1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume because the user can revoke the permission while the screen is
        // away.
        if (PermissionUtil.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) startRecording();
        else PermissionUtil.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    }

    @Override
    public final void onPause() {
        // Runs before super.onPause so the microphone is released whenever the screen leaves the
        // front.
        stopRecording();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_RECORD_AUDIO) return;
        // An empty grantResults, as when the request is cancelled, counts as a refusal and shows
        // the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startRecording();
        else Toast.makeText(this, R.string.microphone_required, Toast.LENGTH_SHORT).show();
    }

    public final void startRecording() {
        if (this.recording) return;
        // Smallest buffer the platform accepts for 44100 Hz mono 16-bit input, used as the
        // recorder's buffer size.
        int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        this.audioRecord.startRecording();
        this.recording = true;
        this.worker = new Thread(new TaskRunnable(2, this));
        this.worker.start();
        this.handler.post(this.refresh);
    }

    /** Ends the read loop, waits for it, then stops and releases the recorder. */
    public final void stopRecording() {
        if (!this.recording) return;
        this.recording = false;
        // Removing the refresh first means no display update is queued while the recorder is torn
        // down.
        this.handler.removeCallbacks(this.refresh);
        this.worker.interrupt();
        try {
            // Waits at most one second; the recorder is stopped and released after that whether or
            // not the worker has ended.
            this.worker.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        AudioRecord recorder = this.audioRecord;
        // Nulling the field before stop and release means code that reads audioRecord afterwards
        // sees null, not a released recorder.
        this.audioRecord = null;
        recorder.stop();
        recorder.release();
    }

    public final void showLevels() {
        this.currentText.setText(getString(R.string.db_current_fmt, this.rmsValue));
        this.averageText.setText(getString(R.string.db_average_fmt, this.smoothedLevel));
        this.maxText.setText(getString(R.string.db_max_fmt, this.maxLevel));
        // Schedules the next update 100 ms after this one, which keeps the display cycle going
        // until stopRecording removes it.
        this.handler.postDelayed(this.refresh, 100);
    }
}
