// Stand-in for part of Google Mobile Ads' internals: an object wrapper passed to remote calls.
package E1;

public class b {
    public final Object a;

    public b(Object wrapped) {
        this.a = wrapped;
    }
}
