/*
 * Handles a dialog button press by acting on the activity given at construction, choosing the
 * action by a fixed mode: open the system Wi-Fi settings, open this app's details settings, or
 * have the activity request location permission. The dialog and the pressed button are not
 * consulted.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.raltevio.prolightfa.WiFiAnalyzerModernActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final int mode; // 0=Wi-Fi settings, 1=app details settings, other=location permission request
    public final WiFiAnalyzerModernActivity wiFiAnalyzerModernActivity;

    public SettingsDialogListener(WiFiAnalyzerModernActivity wiFiAnalyzerModernActivity, int mode) {
        this.mode = mode;
        this.wiFiAnalyzerModernActivity = wiFiAnalyzerModernActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                wiFiAnalyzerModernActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            case 1:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The app details screen is opened for a package: URI built from this activity's
                // package name.
                intent.setData(Uri.parse("package:" + wiFiAnalyzerModernActivity.getPackageName()));
                wiFiAnalyzerModernActivity.startActivity(intent);
                break;
            // Every mode other than 0 or 1, negatives included, falls here.
            default:
                wiFiAnalyzerModernActivity.requestLocationPermission();
                break;
        }
    }

}
