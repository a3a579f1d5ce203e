/*
 * When the speed selection changes, shows the chosen option's text inside the trans_speed message
 * as a non-error status.
 */
package app.ui;

import android.widget.RadioGroup;

import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.morseract;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final morseract activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        activity.showStatus(activity.getString(R.string.trans_speed, activity.getTextForOption(id)), false);
    }

    public RadioCheckListener(morseract activity) {
        this.activity = activity;
    }
}
