/*
 * Completion listener for ad initialization that does nothing when called; kind is stored but
 * never read by this class.
 */
package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


public final class InitCallback implements OnInitializationCompleteListener {
    public final int kind;

    @Override
    public final void onInitializationComplete() {
    }

    public InitCallback(int kind) {
        this.kind = kind;
    }
}
