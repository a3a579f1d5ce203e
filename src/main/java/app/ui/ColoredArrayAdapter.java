/*
 * ArrayAdapter that paints each dropdown row with the gray_light colour, while the closed spinner
 * keeps the default look.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.raltevio.prolightfa.R;

public final class ColoredArrayAdapter extends ArrayAdapter {
    @Override
    public final View getDropDownView(int  position, View convertView, ViewGroup parent) {
        // The background is set on every call, so a recycled row never keeps an earlier colour.
        View view = super.getDropDownView(position, convertView, parent);
        view.setBackgroundColor(getContext().getColor(R.color.gray_light));
        return view;
    }

    public ColoredArrayAdapter(Context context, int textViewResourceId, Object[] objects) {
        super(context, textViewResourceId, objects);
    }
}
