// Stand-in for a renamed WorkManager constraint listener; DispatchTask tells it the tracker's new
// state.
package listeners;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
