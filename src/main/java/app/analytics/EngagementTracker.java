/*
 * Tracks how long a screen stays in view and reports it as an engagement event, and serves the
 * d2_2 callbacks from the same four fields. The Object fields hold different types depending on
 * the path: recordEngagement needs dataSource to be an EngagementHost and seekTable an
 * EngagementTimeout, while b and d cast them to e0_2 and tj. startTimeUs marks the start of the
 * current engagement window and lastPositionUs the last reported point, and recordEngagement moves
 * both forward.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.OH;
import com.google.android.gms.internal.ads.U_2;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.tj;

public final class EngagementTracker implements d2_2
{
    public long startTimeUs;
    public Object seekTable;
    public Object dataSource;
    public long lastPositionUs;
    
    public EngagementTracker(String seekTable, byte[] dataSource, long startTimeUs, long lastPositionUs) {
        this.seekTable = seekTable;
        this.dataSource = dataSource;
        this.startTimeUs = startTimeUs;
        this.lastPositionUs = lastPositionUs;
    }

    public EngagementTracker(long startTimeUs) {
        If.R(((OH)this.seekTable) == null);
        
        this.startTimeUs = startTimeUs;
        // The first stored position sits 65536 above the start time.
        this.lastPositionUs = startTimeUs + 65536L;
    }
    
    public EngagementTracker()
    {
        
    }

    // Logs the time since the last engagement; returns false when the screen was shown too briefly.
    public boolean recordEngagement(boolean forced, boolean skipEvent, long nowMs) {
        // If dataSource holds another type, this fails with a ClassCastException before any state
        // changes.
        EngagementHost host = (EngagementHost) this.dataSource;
        host.checkOnWorkerThread();
        host.checkInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) host.runtime;
        // The wall-clock engagement time is stored only while the runtime is enabled; the elapsed
        // value below uses nowMs either way.
        if (runtime.isEnabled()) {
            PersistedStore store = runtime.store;
            MeasurementRuntime.checkStore(store);
            long currentTimeMillis = System.currentTimeMillis();
            store.engagementTime.set(currentTimeMillis);
        }
        long elapsed = nowMs - this.startTimeUs;
        Logger logger = runtime.logger;
        // Example: startTimeUs 10000 and nowMs 10600 give 600, so an unforced call logs and
        // returns false, leaving both timestamps and the timeout untouched.
        if (!forced && elapsed < 1000L) {
            MeasurementRuntime.checkLogger(logger);
            logger.verbose.log(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        if (!skipEvent) {
            // When an event will be sent, the reported span is measured from lastPositionUs
            // instead, which then advances; lastPositionUs 12000 and nowMs 15000 report 3000.
            elapsed = nowMs - this.lastPositionUs;
            this.lastPositionUs = nowMs;
        }
        MeasurementRuntime.checkLogger(logger);
        logger.verbose.log(elapsed, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        // Screen details go into the bundle only when the settings are not restricted.
        boolean includeDetails = !runtime.settings.isRestricted();
        ScreenService screenService = runtime.screenService;
        MeasurementRuntime.checkComponent(screenService);
        ParamUtils.addScreenParams(screenService.currentScreen(includeDetails), bundle, true);
        if (!skipEvent) {
            EventLogger eventLogger = runtime.eventLogger;
            MeasurementRuntime.checkComponent(eventLogger);
            eventLogger.logEvent("auto", "_e", bundle);
        }
        // A new window starts at nowMs, and the timeout is cancelled and then rescheduled with the
        // engagement interval flag.
        this.startTimeUs = nowMs;
        DelayedTask timeout = (EngagementTimeout) this.seekTable;
        timeout.cancel();
        timeout.schedule((Long) FeatureFlags.engagementInterval.get(null));
        return true;
    }
    
    
    @Override
    public final long j(U_2 input) {
        long position = this.lastPositionUs;
        if (position >= 0L) {
            this.lastPositionUs = -1L;
            // A non-negative position is handed out once as -(position + 2) and then cleared to
            // -1; 500 yields -502, and the next call yields -1.
            return -(position + 2L);
        } else {
            return -1L;
        }
    }
    
    @Override
    public final m0_2 b() {
        If.R(this.startTimeUs != -1L);
        long start = this.startTimeUs;
        return new d0_2((e0_2)this.seekTable, start, 0);
    }
    
    @Override
    public final void d(long positionUs) {
        long[] positions = (long[]) ((tj)this.dataSource).q;
        // The array comes from the tj held in dataSource, and the element at the index gq.j
        // chooses for positionUs becomes lastPositionUs.
        this.lastPositionUs = positions[gq.j(positions, positionUs, true)];
    }
}
