// Stand-in for part of Google Mobile Ads' internals: a pending result (future).
package p2;

public interface b {
}
