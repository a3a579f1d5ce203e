/*
 * Handles a click by setting the dontshowagain preference to true and committing it synchronously
 * when an editor is present, then closes the dialog in every case.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class DontShowAgainListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor ed, Dialog dlg)
    {
        this.editor = ed;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }

        this.dialog.dismiss();
    }
}
