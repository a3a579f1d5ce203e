// Stand-in for a renamed RecyclerView scroll status; ScrollState.fromStatus reads its flags and
// values.
package status;

public final class ScrollStatus {
    public boolean settling;
    public boolean frozen;
    public boolean idle;
    public int offset;
    public int extra;
}
