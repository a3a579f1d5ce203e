// Stand-in for a renamed component-runtime deferred value; BackgroundTask (kind 2) sets its provider
// once and takes the pending handler under its lock.
package components;

import common.PendingHandler;

import provision.ValueProvider;

public final class OptionalValue {
    /** Marks "no provider yet"; it supplies null. */
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public PendingHandler handler;

    public OptionalValue(PendingHandler handler) {
        this.handler = handler;
    }
}
