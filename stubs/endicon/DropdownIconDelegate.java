// Stand-in for a renamed text-field dropdown end icon; its checked state mirrors the dropdown.
package endicon;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    private final Checkable endIcon;
    /** Whether the dropdown was open when last checked. */
    public boolean wasPopupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void setEndIconChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
