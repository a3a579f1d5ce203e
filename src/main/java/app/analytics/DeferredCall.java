/*
 * Wraps a deferred engine query as a Callable. The constructor captures the binder, target,
 * argument bundle and mode. Later, call() makes the binder's engine ready and then queries it with
 * the target and arguments, returning the query's result.
 */
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable
{
    public final int mode;

    public final ServiceBinder owner;

    public final AppDescriptor target;
    public final Bundle arguments;


    public DeferredCall(ServiceBinder owner, AppDescriptor target, Bundle arguments, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.arguments = arguments;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Mode 0 and every other mode run the same two steps, so the mode value does not change
        // the result.
        switch (mode) {
            case 0: {
                ServiceBinder binder = this.owner;
                binder.engine.ensureReady();
                return binder.engine.query(this.target, this.arguments);
            }
            default: {
                ServiceBinder binder = this.owner;
                binder.engine.ensureReady();
                return binder.engine.query(this.target, this.arguments);
            }
        }
    }
}
