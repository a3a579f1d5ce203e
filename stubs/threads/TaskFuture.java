// Stand-in for a renamed settable future; BackgroundTask (kind 5) completes or fails it with the
// outcome of its callable.
package threads;

import java.util.concurrent.CompletableFuture;

public final class TaskFuture extends CompletableFuture<Object> {
    /** Completes the future with the error. */
    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
