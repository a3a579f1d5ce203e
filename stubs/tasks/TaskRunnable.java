// Stand-in for a renamed measurement worker task that the app receiver posts when triggers (kind
// 11, target AnalyticsService) or upload batches (kind 12, target the ReceiverDispatcher) are
// available. No measurement upload engine is served, so the task logs that it ran.
package tasks;

import app.analytics.AnalyticsService;
import app.constraints.ReceiverDispatcher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((AnalyticsService) target).logger.verboseLog.log("Processing available triggers");
        } else {
            AnalyticsService service = (AnalyticsService) ((ReceiverDispatcher) target).target;
            service.logger.verboseLog.log("[sgtm] Processing available batches");
        }
    }
}
