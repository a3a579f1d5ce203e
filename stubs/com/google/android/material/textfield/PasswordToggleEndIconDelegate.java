// Stand-in for Material's password-toggle end icon of a text field; ButtonClickListener's default
// kind toggles the field's masking and then refreshes the icon.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate {
    public final EditText editText;
    private final Checkable icon;

    public PasswordToggleEndIconDelegate(EditText editText, Checkable icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /** Checks the icon while the password is shown (not masked). */
    public void refreshIconState() {
        icon.setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
