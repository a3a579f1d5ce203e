// Stand-in for a renamed WorkManager task executor; ConstraintTracker posts listener updates to its
// background executor, which runs them one at a time in order.
package scheduling;

import java.util.concurrent.Executor;

import common.QueueExecutor;

import executors.TaskScheduler;

public final class ExecutorScheduler implements TaskScheduler {
    public final Executor backgroundExecutor;

    public ExecutorScheduler(Executor backing) {
        this.backgroundExecutor = new QueueExecutor(backing);
    }
}
