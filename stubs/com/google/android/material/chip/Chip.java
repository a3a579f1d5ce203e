// Stand-in for Material's Chip: a checkable view that keeps the app's checked listener and
// forwards its own check changes to it through MetalDetectorToggleListener's default mode.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.ui.MetalDetectorToggleListener;

public class Chip extends CheckBox {
    /** The listener the app set; null when none. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new MetalDetectorToggleListener(this, 2));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListenerInternal = listener;
    }
}
