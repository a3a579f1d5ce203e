package common;

/**
 * Receives a status line to show to the user.
 */
public interface StatusReporter {
    /**
     * Takes the complete line to show. Formatting is the caller's job.
     */
    void showStatus(String message);
}
