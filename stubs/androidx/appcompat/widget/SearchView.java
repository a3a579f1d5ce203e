// Stand-in for AppCompat's SearchView; only onItemSelected(position), which selects a suggestion in the query
// field's dropdown when one is picked from the list.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private final AutoCompleteTextView query;

    public SearchView(Context context) {
        super(context);
        query = new AutoCompleteTextView(context);
        addView(query);
    }

    /** Selects the suggestion at position in the query dropdown. */
    public void onItemSelected(int position) {
        query.setListSelection(position);
    }
}
