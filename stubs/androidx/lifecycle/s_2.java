// Stand-in for an obfuscated AndroidX lifecycle registry; only the event hand-off the process
// lifecycle owner's delayed task makes.
package androidx.lifecycle;

public final class s_2 {
    /** The latest event handled; null before any. */
    public k_2 lastEvent;

    /** Handles a lifecycle event by recording it as the latest one. */
    public void c(k_2 event) {
        lastEvent = event;
    }
}
