// Stand-in for a renamed serial executor: runs its tasks on the backing executor one at a time, in
// the order they were given.
package common;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class QueueExecutor implements Executor {
    private final Executor backing;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public QueueExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = queue.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
