// Stand-in for Material's CarouselLayoutManager; only the refresh a posted task calls.
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Refreshes the carousel by laying it out again. */
    public void M() {
        requestLayout();
    }
}
