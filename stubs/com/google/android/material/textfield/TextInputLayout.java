// Stand-in for Material's TextInputLayout; only the input frame s, which a posted task re-lays out.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** Frame that holds the text field. */
    public final FrameLayout s;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        s = new FrameLayout(context);
        addView(s);
    }
}
