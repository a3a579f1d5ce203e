/*
 * Tests the Wi-Fi analyzer screen against Robolectric's WifiManager. Each test sets the Wi-Fi
 * state, location permission and scan results, opens the screen from the menu, and moves the main
 * looper past the scan delay. It then broadcasts that results are ready and reads the status,
 * header cards, insight texts, charts and dialogs. The @Before hook holds frames so that opening
 * the screen does not push the clock forward. The second test walks Wi-Fi off, a denied permission
 * and an empty scan on one screen, so its steps depend on their order.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WifiScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = app.getSystemService(WifiManager.class);

    /**
     * Frames run only as the clock advances; otherwise the shimmer's animation moves the clock past
     * the 500 ms scan delay while the screen opens. Posted work then waits for the next frame.
     */
    @Before
    public void holdFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Moves the main looper clock 100 ms ahead and runs what falls due, including work that was
     * waiting for a frame while frames are paused.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static ScanResult net(String ssid, String capabilities, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    /** Texts of the header card at index i: title, security line, level. */
    private static String[] card(WiFiAnalyzerModernActivity activity, int i) {
        // Each header card holds a row. The row's first child is a column with the title and
        // security line, and its second child is the level text; the indexes must follow that
        // layout.
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.headerLayout.getChildAt(i)).getChildAt(0);
        ViewGroup column = (ViewGroup) row.getChildAt(0);
        return new String[] {((TextView) column.getChildAt(0)).getText().toString(),
                ((TextView) column.getChildAt(1)).getText().toString(), ((TextView) row.getChildAt(1)).getText().toString()};
    }

    private static void assertCard(WiFiAnalyzerModernActivity a, int i, String title, int security, String band, int level) {
        String[] texts = card(a, i);
        assertEquals(title, texts[0]);
        // The security line must contain the strength word between a space and " • " and must end
        // with the band name; the whole line is the failure message.
        assertTrue(texts[1], texts[1].contains(" " + a.getString(security) + " \u2022 ") && texts[1].endsWith(" " + band));
        assertEquals(a.getString(R.string.signal_level, level), texts[2]);
    }

    private static void sendScanResults() {
        // The screen reads the results set on the shadow WifiManager when this broadcast arrives.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        settle();
    }

    private static Intent clickPositive(WiFiAnalyzerModernActivity activity, String action) {
        // Takes the most recent dialog, so call this right after the step that shows it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Returns the intent the positive button started, after checking its action.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, started.getAction());
        return started;
    }

    @Test
    public void scanListsNetworksStrongestFirstWithInsightsAndCharts() throws Exception {
        // Permission and Wi-Fi are set before the screen opens, so it reports Wi-Fi enabled at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi.setWifiEnabled(true);
        WiFiAnalyzerModernActivity a = Screens.<WiFiAnalyzerModernActivity>fromMore(R.id.t_pics).get();
        assertEquals(a.getString(R.string.wifi_enabled_status), a.statusText.getText().toString());

        // Moving the clock 500 ms reaches the scan delay: the scan starts, the progress bar shows
        // and the results stay hidden.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(a.getString(R.string.scanning_wifi), a.statusText.getText().toString());
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.resultsLayout.getVisibility());

        // Seven networks in mixed order. The quoted SSID, the empty SSID, the 6 GHz and 900 MHz
        // frequencies and the empty capabilities each exercise one display rule below.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                net("\"Cafe\"", "[ESS]", 2412, -75),
                net("HomeNetwork5G", "[WPA2-PSK-CCMP][ESS]", 5180, -55),
                net("Legacy", "[WEP][ESS]", 2437, -60),
                net("", "[WPA3-SAE-CCMP][ESS]", 6115, -45),
                net("Office", "[WPA-PSK-TKIP][ESS]", 900, -61),
                net("Lab", "[WPA3-SAE-CCMP][ESS]", 5500, -80),
                net("Far", "", 2462, -90))));
        sendScanResults();

        assertEquals(a.getString(R.string.networks_found_count, 7), a.statusText.getText().toString());
        // Every network gets a card, ordered strongest first: -45, -55, -60, -61, -75.
        assertEquals(7, a.headerLayout.getChildCount());
        // An empty SSID shows as hidden, WPA3 counts as high, and 6115 MHz falls in the 6 GHz
        // band.
        assertCard(a, 0, a.getString(R.string.hidden_network), R.string.strength_high, a.getString(R.string.band_6_ghz), -45);
        assertCard(a, 1, "HomeNetwork5G", R.string.strength_medium, a.getString(R.string.band_5_ghz), -55);
        assertCard(a, 2, "Legacy", R.string.strength_low, a.getString(R.string.band_2_4_ghz), -60);
        // WPA with TKIP is low, and 900 MHz matches no named band, so the raw frequency is shown.
        assertCard(a, 3, "Office", R.string.strength_low, a.getString(R.string.band_other_mhz, 900), -61);
        // The quotes around the SSID are removed, and no WPA or WEP flag means open.
        assertCard(a, 4, "Cafe", R.string.security_open, a.getString(R.string.band_2_4_ghz), -75);

        assertEquals(a.getString(R.string.insights_card_title, 7), a.signalText.getText().toString());
        // The count of 3 matches the levels at -60 dBm or stronger: -45, -55 and -60.
        assertEquals(a.getString(R.string.insights_card_signals, 3), a.channelText.getText().toString());
        // Three secure networks: the two WPA3 ones and the WPA2 one. WEP, TKIP and open networks
        // are not counted.
        assertEquals(a.getString(R.string.insights_card_secure, 3), a.networkCountText.getText().toString());

        List<? extends Entry> line = a.signalChart.data.sets[0].points;
        float[] levels = new float[line.size()];
        for (int i = 0; i < levels.length; i++) levels[i] = line.get(i).y;
        // Six points in card order: the -90 dBm network has a card but no point in the chart.
        assertArrayEquals(new float[] {-45, -55, -60, -61, -75, -80}, levels, 0f);
        // Axis labels are cut to eight characters plus "..", so HomeNetwork5G shows as HomeNetw...
        assertEquals("HomeNetw..", a.signalChart.getXAxis().getFormatter().getFormattedValue(1));

        List<? extends Entry> pie = a.channelChart.data.sets[0].points;
        String[] slices = new String[pie.size()];
        for (int i = 0; i < slices.length; i++) slices[i] = ((PieEntry) pie.get(i)).label + "=" + (int) pie.get(i).y;
        // Slices in order high, medium, low, open: two WPA3, one WPA2, WEP plus TKIP, then the
        // open network plus the one with empty capabilities, 2 + 1 + 2 + 2 = 7.
        assertArrayEquals(new String[] {a.getString(R.string.security_high) + "=2", a.getString(R.string.security_medium) + "=1",
                a.getString(R.string.security_low) + "=2", a.getString(R.string.security_open_count) + "=2"}, slices);

        for (View v : new View[] {a.resultsLayout, a.wifiCard, a.channelCard, a.summaryCard}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // Both loading indicators are hidden once results are shown.
        assertEquals(View.GONE, a.loadingShimmer.getVisibility());
    }

    @Test
    public void wifiOffPermissionDeniedAndEmptyScanShowTheirStatusAndDialogs() throws Exception {
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(fine);
        // Wi-Fi off at opening gives the enable-required status and a dialog whose positive button
        // opens Wi-Fi settings.
        wifi.setWifiEnabled(false);
        WiFiAnalyzerModernActivity a = Screens.<WiFiAnalyzerModernActivity>fromMore(R.id.t_pics).get();
        assertEquals(a.getString(R.string.wifi_enable_required), a.statusText.getText().toString());
        clickPositive(a, "android.settings.WIFI_SETTINGS");

        // Wi-Fi back on but the permission withdrawn: refresh asks for it with code 1001.
        wifi.setWifiEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(fine);
        // Refresh now finds Wi-Fi on but the permission missing, so it asks for it again.
        a.refreshButton.performClick();
        assertEquals(a.getString(R.string.gps_permission_required), a.statusText.getText().toString());
        assertEquals(1001, shadowOf(a).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(fine));
        // A denial sets the failed status and shows a dialog whose positive button opens this
        // app's details page in settings.
        a.onRequestPermissionsResult(1001, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.wifi_scan_failed), a.statusText.getText().toString());
        Intent details = clickPositive(a, "android.settings.APPLICATION_DETAILS_SETTINGS");
        assertEquals("package:" + a.getPackageName(), details.getDataString());

        // Granted now; the scan that follows finds nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(fine);
        // Empty results are set before the grant, so the scan that follows finds nothing.
        shadowOf(wifi).setScanResults(new ArrayList<>());
        a.onRequestPermissionsResult(1001, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // After the grant the clock again moves past the 500 ms scan delay before results are
        // broadcast.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        sendScanResults();
        // An empty result list gives the no-networks status and hides the progress bar.
        assertEquals(a.getString(R.string.no_wifi_found_full), a.statusText.getText().toString());
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }
}
