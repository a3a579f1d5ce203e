package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.raltevio.prolightfa.MainActivity;
import com.raltevio.prolightfa.SoundMeterActivity;
import com.raltevio.prolightfa.more;

/**
 * Completion callback that takes no action for any kind.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final int kind;

    @Override
    public final void onInitializationComplete() {
        int zeroInt;
        switch (kind) {
            case 0:
                zeroInt = MainActivity.ZERO_INT;
                return;
            case 1:
                zeroInt = SoundMeterActivity.ZERO_INT;
                return;
            default:
                int defaultValue = more.defaultValue;
                return;
        }
    }

    public InitCallback(int i) {
        this.kind = i;
    }
}
