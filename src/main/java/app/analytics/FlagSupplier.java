package app.analytics;

/** Supplies the current value of one feature flag. */
public interface FlagSupplier {
    /**
     * The value comes back as a plain Object, and callers compare or cast it to the type they
     * expect.
     */
    Object getFlagValue();
}
