// Stand-in for a renamed holder of the device's lock state; ReceiverDispatcher's default kind sets it
// on USER_PRESENT and clears it on SCREEN_OFF.
package screen;

public final class ScreenStateHolder {
    /** Whether the user has unlocked the device since the screen last went off. */
    public boolean unlocked;
}
