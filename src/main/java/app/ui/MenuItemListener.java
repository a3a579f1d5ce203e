/*
 * Click handler for the tools menu screen, where each item gets its own listener carrying an index
 * and a click opens the activity mapped to that index. Indexes 0 to 12 open fixed screens in
 * switch order. Every other index, negatives included, opens the Morse screen. Each Intent is
 * explicit, naming its target class with the menu activity as context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.raltevio.prolightfa.Color;
import com.raltevio.prolightfa.ConverterActivity;
import com.raltevio.prolightfa.LevelActivity;
import com.raltevio.prolightfa.MetalDetectorActivity;
import com.raltevio.prolightfa.SoundMeterActivity;
import com.raltevio.prolightfa.WiFiAnalyzerModernActivity;
import com.raltevio.prolightfa.ambulance;
import com.raltevio.prolightfa.camflash;
import com.raltevio.prolightfa.constrc;
import com.raltevio.prolightfa.disco;
import com.raltevio.prolightfa.firetruck;
import com.raltevio.prolightfa.more;
import com.raltevio.prolightfa.morseract;
import com.raltevio.prolightfa.policesiren;
import com.raltevio.prolightfa.screenlight;

public final class MenuItemListener implements View.OnClickListener {
    /**
     * The item's position in the switch below, fixed when the listener is built.
     */
    public final int index;
    public final more activity;

    @Override
    public final void onClick(View view) {
        // The case order alone decides which screen each number opens. Inserting or removing a
        // case changes what the later numbers open, so every item's index must be checked whenever
        // this list changes.
        switch (index) {
            case 0:
                // Index 0 opens the colour screen, whose swatches are handled by
                // ButtonClickListener mode 6.
                activity.startActivity(new Intent(activity, Color.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ConverterActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, LevelActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, SoundMeterActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, MetalDetectorActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, WiFiAnalyzerModernActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, screenlight.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, policesiren.class));
                break;
            case 8:
                activity.startActivity(new Intent(activity, ambulance.class));
                break;
            case 9:
                activity.startActivity(new Intent(activity, firetruck.class));
                break;
            case 10:
                activity.startActivity(new Intent(activity, constrc.class));
                break;
            case 11:
                activity.startActivity(new Intent(activity, camflash.class));
                break;
            case 12:
                activity.startActivity(new Intent(activity, disco.class));
                break;
            // Index 13 and every unexpected value end up here, so a wrong index opens the Morse
            // screen instead of failing.
            default:
                activity.startActivity(new Intent(activity, morseract.class));
                break;
        }
    }

    public MenuItemListener(more moreVar, int index) {
        this.index = index;
        this.activity = moreVar;
    }
}
