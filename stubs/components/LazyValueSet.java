// Stand-in for a renamed component-runtime set of lazily provided values; BackgroundTask (kind 3)
// adds to it under its lock.
package components;

import java.util.HashSet;
import java.util.Set;

import provision.ValueProvider;

public final class LazyValueSet {
    /** The values once the set is loaded; null until then. */
    public Set<Object> values;
    /** Providers that arrived before the set was loaded. */
    public final Set<ValueProvider> pending = new HashSet<>();
}
