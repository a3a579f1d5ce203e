/*
 * A Runnable that dispatches on kind to one of sixteen short tasks posted from elsewhere. They
 * include stopping the metal detector status, reloading the app-open ad, the sound meter's
 * recording loop, a WiFi scan, Mobile Ads initialization and flashlight reinitialization. Others
 * load emoji font metadata or handle view and lifecycle steps: carousel, process pause and stop,
 * side sheet settling, text field icons and the soft keyboard. Kinds 0 to 14 have their own cases,
 * and any other value requests a layout of a TextInputLayout's input frame. Each case casts target
 * to the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.dialogs.FlashlightController;

import drag.DragHelper;
import emoji.FontMetadataLoader;
import emojiload.EmojiLoadCallback;
import emojimeta.EmojiMetadata;
import fontcompat.TypefaceFactory;
import fontimpl.TypefaceBuilder;
import fontprovider.FontProviderHelper;
import fonts.FontInfo;
import logging.ErrorLog;
import sheet.SettlingTracker;
import tracing.TraceHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.t1;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;
import com.raltevio.prolightfa.MetalDetectorActivity;
import com.raltevio.prolightfa.MyApplication;
import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.SoundMeterActivity;
import com.raltevio.prolightfa.WiFiAnalyzerModernActivity;
import com.raltevio.prolightfa.more;

import java.nio.MappedByteBuffer;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * The receiver of the task, whose expected type is fixed by kind. For example, kind 1 expects
     * an AdEventHandler, and kinds 2 and 14 expect a SoundMeterActivity.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MetalDetectorActivity metalDetectorActivity = (MetalDetectorActivity) target;
                metalDetectorActivity.setStatus(metalDetectorActivity.getString(R.string.status_detection_stopped), false);
                return;
            case 1:
                ((MyApplication) ((AdEventHandler) target).target).loadAppOpenAd();
                return;
            case 2:
                SoundMeterActivity soundMeterActivity = (SoundMeterActivity) target;
                soundMeterActivity.getClass();
                // The sample array length is the minimum buffer size for 44.1 kHz mono 16-bit
                // input, and read is asked for that many shorts. The loop blocks in read and exits
                // only when recording is false, audioRecord is null or the thread is interrupted,
                // so running it on the main thread would freeze the UI.
                int minBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                short[] samples = new short[minBufferSize];
                while (soundMeterActivity.recording && soundMeterActivity.audioRecord != null && !Thread.currentThread().isInterrupted()) {
                    int read = soundMeterActivity.audioRecord.read(samples, 0, minBufferSize);
                    if (read > 0) {
                        double d = 0.0d;
                        for (int i = 0; i < read; i++) {
                            // The square is computed in int arithmetic. The largest square, 32768
                            // squared (1073741824), fits in an int, and the running sum is kept as
                            // a double.
                            d += samples[i] * samples[i];
                        }
                        double sqrt = Math.sqrt(d / read);
                        if (sqrt > 0.0d) {
                            // 20·log10(rms/32767) gives dBFS, and 94 is added to it. For example,
                            // rms 3276.7 gives -20 + 94 = 74, and a full-scale rms of 32767 gives
                            // 94.
                            soundMeterActivity.rmsValue = Math.log10(sqrt / 32767.0d) * 20.0d + 94.0d;
                        } else {
                            soundMeterActivity.rmsValue = 0.0d;
                        }
                        // Clamps to 0..140. An rms below about 0.65 would produce a negative
                        // level, so it reads 0.
                        soundMeterActivity.rmsValue = Math.max(0.0d, Math.min(140.0d, soundMeterActivity.rmsValue));
                        int count = soundMeterActivity.sampleCount;
                        soundMeterActivity.sampleCount = count + 1;
                        // A running mean over all readings: new mean = (old mean × count + level)
                        // / (count + 1). For example, a mean of 60 after 3 readings plus a reading
                        // of 80 gives (180 + 80) / 4 = 65.
                        soundMeterActivity.smoothedLevel = ((soundMeterActivity.smoothedLevel * count) + soundMeterActivity.rmsValue) / (count + 1);
                        // maxLevel holds the highest clamped level so far.
                        soundMeterActivity.maxLevel = Math.max(soundMeterActivity.maxLevel, soundMeterActivity.rmsValue);
                    }
                }
                return;
            case 3:
                // A scan posted before the screen was destroyed is dropped, so it registers no
                // receiver.
                WiFiAnalyzerModernActivity wifiActivity = (WiFiAnalyzerModernActivity) target;
                if (!wifiActivity.isDestroyed()) WiFiAnalyzerModernActivity.startWifiScan(wifiActivity);
                return;
            case 4:
                more moreActivity = (more) target;
                moreActivity.getClass();
                // MobileAds.initialize runs asynchronously and reports completion to the listener
                // passed here.
                MobileAds.initialize(moreActivity, new InitCallback(2));
                return;
            case 5:
                FlashlightController flashlightController = (FlashlightController) target;
                flashlightController.getClass();
                try {
                    // Exceptions from initialize are logged under the ModernFlashlight tag and are
                    // not rethrown.
                    flashlightController.initialize();
                    return;
                } catch (Exception e) {
                    ErrorLog.logError(e, new StringBuilder("Error during reinitialization: "), "ModernFlashlight");
                    return;
                }
            case 6:
                FontMetadataLoader loader = (FontMetadataLoader) target;
                // With no callback registered, the task returns before fetching anything.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException, which the outer
                    // catch reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int traceState = TraceHelper.state;
                        // Trace sections must close in reverse order on the same thread. On each
                        // failure path below, the catch and finally blocks end the open section
                        // before the error propagates.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper fontHelper = loader.fontHelper;
                        Context context = loader.context;
                        fontHelper.getClass();
                        FontInfo[] fontInfos = new FontInfo[]{fontInfo};
                        TypefaceBuilder builder = TypefaceFactory.builder;
                        TypefaceBuilder.traceSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = builder.createFromFontInfo(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the typeface and the memory-mapped font file are required. If
                        // either is null, the load fails with "Unable to open file."
                        MappedByteBuffer buffer = t1.n(loader.context, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, t1.o(buffer));
                        } catch (Throwable th) {
                            int traceStateOnError = TraceHelper.state;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        int traceStateOnError = TraceHelper.state;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, and a null check skips the
                    // notification. cleanUp runs on both success and failure.
                    synchronized (loader.lock) {
                        EmojiLoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        EmojiLoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 7:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                carouselLayoutManager.M();
                return;
            case 8:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) target;
                // The counters are read when the task runs, not when it was posted. An activity
                // resumed in between keeps resumedCounter above 0, so no event is sent.
                int resumedCount = lifecycleOwner.resumedCounter;
                LifecycleRegistry registry = lifecycleOwner.registry;
                // ON_PAUSE is sent only when resumedCount is 0. ON_STOP additionally needs
                // startedCounter to be 0 and the pause flag set, so stop never comes before pause.
                if (resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 9:
                ((e_2) target).f();
                return;
            case 10:
                View view = (View) target;
                // SHOW_IMPLICIT marks the keyboard request as not made directly by the user.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 11:
                SettlingTracker tracker = (SettlingTracker) target;
                // While continueSettling reports the view still moving, settling continues toward
                // targetState. Otherwise the final state is applied below.
                tracker.settlePending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                }
                // Once settling ends, targetState is applied only while the sheet is settling.
                if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                    sideSheetBehavior.setStateInternal(tracker.targetState);
                    return;
                }
                return;
            case 12:
                ((ClearTextEndIconDelegate) target).setIconVisible(true);
                return;
            case 13:
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                // The end icon's checked state mirrors whether the dropdown popup is open when
                // this runs. The same value is saved in wasPopupShowing.
                dropdownDelegate.setEndIconChecked(isPopupShowing);
                dropdownDelegate.wasPopupShowing = isPopupShowing;
                return;
            case 14:
                ((SoundMeterActivity) target).showLevels();
                return;
            default:
                ((TextInputLayout) target).inputFrame.requestLayout();
                return;
        }
    }
}
