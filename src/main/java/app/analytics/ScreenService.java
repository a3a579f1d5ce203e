package app.analytics;

/** Tracks the screen the user is looking at, for engagement events. */
public final class ScreenService {
    /** The screen currently shown; null when none is known. */
    public Screen current;

    /**
     * Returns the current screen, or null when none is known. Without details only its name and id
     * are given.
     */
    public Screen currentScreen(boolean includeDetails) {
        // current is read once into a local, so a change between the null check and the copy
        // cannot mix two screens.
        Screen screen = current;
        // With details, the same object is returned, not a copy.
        if (screen == null || includeDetails) {
            return screen;
        }
        return new Screen(screen.name, null, screen.id);
    }

    /** A screen: its name, its class (may be null) and its id. */
    public static final class Screen {
        public final String name;
        public final String className;
        public final long id;

        public Screen(String name, String className, long id) {
            this.name = name;
            this.className = className;
            this.id = id;
        }
    }
}
