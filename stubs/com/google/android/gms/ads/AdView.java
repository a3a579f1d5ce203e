// Stand-in for Google Mobile Ads' AdView (banner view); stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    /** Used when the view is inflated from a layout. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
