// Stand-in for part of MPAndroidChart: a chart's touch state.
package chartbase;

/** q is the last highlighted point; this stand-in handles no gestures, so only callers set it. */
public final class TouchState {
    public Object q;
}
