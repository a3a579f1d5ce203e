// Stand-in for a renamed text-field clear-text end icon; shows or hides its icon view.
package endicon;

import android.view.View;

public final class ClearTextIconDelegate {
    private final View icon;

    public ClearTextIconDelegate(View icon) {
        this.icon = icon;
    }

    public void setIconVisible(boolean visible) {
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
