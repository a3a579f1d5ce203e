// Stand-in for Material's clear-text end icon of a text field; ButtonClickListener (kind 4) clears
// the field and then refreshes the icon, and TaskRunnable (kind 12) shows the icon.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate {
    public final EditText editText;
    private final View icon;

    public ClearTextEndIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /** Shows the clear icon only while the field holds text. */
    public void refreshIconState() {
        icon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setIconVisible(boolean visible) {
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
