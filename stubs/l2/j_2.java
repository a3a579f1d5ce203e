// Stand-in for an obfuscated text-field dropdown end icon; ButtonClickListener (kind 5) calls u()
// when the icon is clicked.
package l2;

import android.widget.AutoCompleteTextView;

public final class j_2 {
    private final AutoCompleteTextView field;

    public j_2(AutoCompleteTextView field) {
        this.field = field;
    }

    /** Opens the dropdown, or closes it when it is open. */
    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
