/*
 * Base for constraint trackers fed by system broadcasts: startTracking registers one receiver with
 * the filter the subclass builds, and stopTracking unregisters that same instance. The receiver is
 * built with kind 0, so each non-null intent it gets is routed back to this tracker's
 * handleIntent.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executors.TaskScheduler;
import worklog.WorkLogger;

public abstract class BroadcastReceiverTracker extends ConstraintTracker {
    public static final String TAG2 = WorkLogger.makeTag("BrdcstRcvrCnstrntTrckr");
    public final ReceiverDispatcher receiver;

    public BroadcastReceiverTracker(Context context, TaskScheduler taskExecutor) {
        super(context, taskExecutor);
        this.receiver = new ReceiverDispatcher(0, this);
    }

    @Override
    public final void startTracking() {
        WorkLogger.get().log(TAG2, getClass().getSimpleName().concat(": registering receiver"), new Throwable[0]);
        // createIntentFilter is called on every start, so a subclass can return a fresh filter
        // each time.
        IntentFilter createIntentFilter = createIntentFilter();
        this.appContext.registerReceiver(this.receiver, createIntentFilter);
    }

    @Override
    public final void stopTracking() {
        WorkLogger.get().log(TAG2, getClass().getSimpleName().concat(": unregistering receiver"), new Throwable[0]);
        ReceiverDispatcher receiverDispatcher = this.receiver;
        this.appContext.unregisterReceiver(receiverDispatcher);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void handleIntent(Intent intent);
}
