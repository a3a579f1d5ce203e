// Stand-in for a renamed holder that pairs a queued callable with the future it fills
// (BackgroundTask kind 5).
package execution;

import java.util.concurrent.Future;

public final class FutureHolder {
    public final Future<?> future;

    public FutureHolder(Future<?> future) {
        this.future = future;
    }
}
