// Stand-in for Google Mobile Ads' initialisation-complete listener.
package com.google.android.gms.ads.initialization;

/** Told once the ads library has finished initialising. */
public interface OnInitializationCompleteListener {
    /**
     * Unlike the Google Mobile Ads interface, this takes no InitializationStatus.
     */
    void onInitializationComplete();
}
