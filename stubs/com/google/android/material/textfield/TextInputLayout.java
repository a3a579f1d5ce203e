// Stand-in for Material's TextInputLayout; only the input frame, which a posted task re-lays out.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** Frame that holds the text field. */
    public final FrameLayout inputFrame;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inputFrame = new FrameLayout(context);
        addView(inputFrame);
    }
}
