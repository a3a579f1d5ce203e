/*
 * Sends the user to the app's store page and stops future prompts. A click builds a market details
 * URI from the package name and opens it through a chooser titled by a string resource. It then
 * sets dontshowagain, commits the change and closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.raltevio.prolightfa.MainActivity;

public final class RateAppListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;

    public RateAppListener(MainActivity mact, SharedPreferences.Editor ed, Dialog dlg)
    {
        this.activity = mact;
        this.editor = ed;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View view) {
        Intent goToMarket = new Intent("android.intent.action.VIEW");
        goToMarket.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        // The chooser lets the user pick any installed app that handles the market URI.
        activity.startActivity(Intent.createChooser(goToMarket, activity.getString(2131886553)));

        SharedPreferences.Editor editor = this.editor;
        editor.putBoolean("dontshowagain", true);
        editor.commit();
        this.dialog.dismiss();
    }
}
