// Stand-in for Material's dropdown end icon of a text field; ButtonClickListener (kind 5) opens or
// closes the dropdown, and TaskRunnable (kind 13) mirrors its state in the icon.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public final class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    private final Checkable endIcon;
    /** Whether the dropdown was open when last checked. */
    public boolean wasPopupShowing;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    /** Opens the dropdown, or closes it when it is open. */
    public void showHideDropdown() {
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.showDropDown();
        }
    }

    public void setEndIconChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
