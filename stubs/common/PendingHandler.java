// Stand-in for a renamed component-runtime handler that waits for a deferred provider;
// BackgroundTask (kind 2) takes it out of OptionalValue and hands it the provider.
package common;

import provision.ValueProvider;

public interface PendingHandler {
    void handle(ValueProvider provider);
}
