// Stand-in for a renamed component-runtime handler that waits for a deferred provider;
// BackgroundTask (kind 2) only takes it out of OptionalValue and checks that it is there.
package common;

public interface PendingHandler {
}
