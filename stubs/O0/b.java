// Stand-in for part of MPAndroidChart: the value formatter base that turns an axis value into its label.
package O0;

/** Turns a chart value into the text drawn for it. */
public abstract class b {
    public abstract String a(float value);
}
