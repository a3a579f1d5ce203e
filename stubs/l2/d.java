// Stand-in for an obfuscated text-field clear-text end icon; ButtonClickListener (kind 4) clears
// the field and then calls q() to refresh the icon.
package l2;

import android.view.View;
import android.widget.EditText;

public final class d {
    public final EditText i;
    private final View icon;

    public d(EditText i, View icon) {
        this.i = i;
        this.icon = icon;
    }

    /** Shows the clear icon only while the field holds text. */
    public void q() {
        icon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
