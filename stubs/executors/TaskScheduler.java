// Stand-in for a renamed WorkManager task-executor interface; ConstraintTracker only keeps it and
// casts it to ExecutorScheduler.
package executors;

public interface TaskScheduler {
}
