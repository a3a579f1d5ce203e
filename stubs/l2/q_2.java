// Stand-in for an obfuscated text-field password-toggle end icon; ButtonClickListener's default kind
// toggles the field's masking and then calls q() to refresh the icon.
package l2;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public final class q_2 {
    public final EditText f;
    private final Checkable icon;

    public q_2(EditText f, Checkable icon) {
        this.f = f;
        this.icon = icon;
    }

    /** Checks the icon while the password is shown (not masked). */
    public void q() {
        icon.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
