/*
 * Item-selection listener shared by three owners, with mode deciding how owner is cast. Mode 0 is
 * the converter's category spinner, mode 1 a popup list and any other mode a search view's
 * suggestions. Clearing the selection does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import com.raltevio.prolightfa.ConverterActivity;
import com.raltevio.prolightfa.R;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object owner;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                ConverterActivity activity = (ConverterActivity) owner;
                // The position indexes categories directly, so that array must follow the spinner
                // adapter's order. After the category changes, the unit spinners are rebuilt and
                // the old result goes back to the placeholder.
                activity.category = activity.categories[position];
                activity.updateUnitAdapters();
                activity.resultText.setText(activity.getString(R.string.result_text));
                return;
            }
            case 1:
                // Position -1 means no item. Otherwise the list's selection highlight is shown
                // again if the dropdown list exists.
                if (position == -1) return;
                DropDownListView list = ((ListPopupWindow) owner).dropDownList;
                if (list != null) {
                    list.setListSelectionHidden(false);
                    return;
                }
                return;
            default:
                ((SearchView) owner).onItemSelected(position);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        int m = mode;
    }

    public SpinnerSelectListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
