// Stand-in for an obfuscated AndroidX lifecycle event enum; only the events the process lifecycle
// owner's delayed task sends.
package androidx.lifecycle;

public enum k_2 {
    ON_PAUSE,
    ON_STOP
}
