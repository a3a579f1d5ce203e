/*
 * Shows the state of Wi-Fi scanning on a dashboard made of a signal line chart, a channel pie
 * chart, status text, three cards and a loading shimmer. onCreate binds the views, checks whether
 * a Wi-Fi manager exists and whether Wi-Fi is on, styles both charts, and then asks for fine
 * location permission. Once that permission is held, a task is posted to run 500 ms later on the
 * main thread. startWifiScan is static and takes the activity, so any class holding the activity
 * can start a scan. The public receiverRegistered flag pairs the receiver registration done in
 * startWifiScan with the unregistration done in onDestroy.
 */
package com.raltevio.prolightfa;

import app.constraints.ReceiverDispatcher;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.ui.ButtonClickListener;
import app.ui.TaskRunnable;
import app.ui.SettingsDialogListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;

import permissions.PermissionUtil;

public class WiFiAnalyzerModernActivity extends Activity {
  public WifiManager wifiManager;
  public ArrayList scanResults;
  public TextView statusText;
  public TextView signalText;
  public TextView channelText;
  public TextView networkCountText;
  public LinearLayout headerLayout;
  public LinearLayout resultsLayout;
  public ImageView refreshButton;
  public ProgressBar progressBar;
  public LineChart signalChart;
  public PieChart channelChart;
  public ShimmerFrameLayout loadingShimmer;
  /**
   * Set to true when startWifiScan registers scanReceiver and reset by onDestroy after
   * unregistering. It prevents a second registration on repeated scans, and it prevents
   * unregistering a receiver that was never registered, which Android rejects with
   * IllegalArgumentException.
   */
  public boolean receiverRegistered = false;
  public CardView wifiCard;
  public CardView channelCard;
  public CardView summaryCard;

  /**
   * Receiver built with selector 2 and this activity; startWifiScan registers it for the
   * scan-results action.
   */
  public final ReceiverDispatcher scanReceiver = new ReceiverDispatcher(2, this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wifianalyzer_modern);

    this.scanResults = new ArrayList<>();

    // Any lookup may return null if the layout lacks that id, which is why later code null-checks
    // the optional views before using them.
    TextView labelText = findViewById(R.id.textLabel);
    this.statusText = findViewById(R.id.textStatus);
    this.signalText = findViewById(R.id.textSignalStrength);
    this.channelText = findViewById(R.id.textChannel);
    this.networkCountText = findViewById(R.id.textNetworkCount);
    this.headerLayout = findViewById(R.id.headerLayout);
    this.resultsLayout = findViewById(R.id.resultsLayout);
    this.refreshButton = findViewById(R.id.refreshButton);
    this.progressBar = findViewById(R.id.progressBar);
    this.signalChart = findViewById(R.id.signalChart);
    this.channelChart = findViewById(R.id.channelChart);
    this.loadingShimmer = findViewById(R.id.loadingShimmer);
    this.wifiCard = findViewById(R.id.wifiCard);
    this.channelCard = findViewById(R.id.channelCard);
    this.summaryCard = findViewById(R.id.summaryCard);

    if (this.refreshButton != null) this.refreshButton.setOnClickListener(new ButtonClickListener(2, this));

    showStatus(getString(R.string.wifi_analyzer_ready), false);

    // The service is taken from the application context, so the manager is tied to the app rather
    // than to this activity's lifetime; a null result means no Wi-Fi API is available.
    this.wifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);

    // There are three outcomes. No manager gives an error status; Wi-Fi off gives an error status
    // plus a dialog; Wi-Fi on gives a plain status. None of them skips the chart setup or the
    // permission request below.
    if (this.wifiManager != null) {
      if (!this.wifiManager.isWifiEnabled()) {
        showStatus(getString(R.string.wifi_enable_required), true);
        this.showWifiDisabledDialog();
      } else showStatus(getString(R.string.wifi_enabled_status), false);
    } else showStatus(getString(R.string.wifi_api_not_available), true);

    // Touch, drag and pinch zoom are on, and there is no grid fill and no border. The transparent
    // background lets the layout show through, and the no-data text appears until data is set.
    if (this.signalChart != null) {
      this.signalChart.setTouchEnabled(true);
      this.signalChart.setDragEnabled(true);
      this.signalChart.setScaleEnabled(true);
      this.signalChart.setPinchZoom(true);
      this.signalChart.setDrawGridBackground(false);
      this.signalChart.setDrawBorders(false);
      this.signalChart.setBackgroundColor(Color.TRANSPARENT);
      this.signalChart.setNoDataText(getString(R.string.hint_visualization));
      this.signalChart.setNoDataTextColor(Color.LTGRAY);

      // A disabled Description hides the chart library's default corner label.
      Description description = new Description();
      description.setEnabled(false);
      this.signalChart.setDescription(description);

      XAxis xAxis = this.signalChart.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setTextColor(Color.LTGRAY);
      xAxis.setLabelRotationAngle(-45f);
      xAxis.setDrawGridLines(false);
      xAxis.setDrawAxisLine(true);

      YAxis leftAxis = this.signalChart.getAxisLeft();
      leftAxis.setTextColor(Color.LTGRAY);
      // The y range is pinned at -100 to -10 instead of being fitted to the data, so every scan is
      // drawn on one fixed scale.
      leftAxis.setAxisMinimum(-100f);
      leftAxis.setAxisMaximum(-10f);
      leftAxis.setDrawGridLines(true);
      // #33FFFFFF is white with alpha 0x33 (51 of 255), which draws faint translucent grid lines.
      leftAxis.setGridColor(Color.parseColor("#33FFFFFF"));

      // Only the left axis carries labels; the right axis would repeat it.
      this.signalChart.getAxisRight().setEnabled(false);
      this.signalChart.getLegend().setTextColor(Color.WHITE);
    }

    if (this.channelChart != null) {
      // Slices show as percentages of the total. Entry labels and the legend are off, so the
      // center text is the chart's only caption.
      this.channelChart.setUsePercentValues(true);
      this.channelChart.setDrawHoleEnabled(true);
      this.channelChart.setHoleColor(Color.TRANSPARENT);
      this.channelChart.setDrawCenterText(true);
      this.channelChart.setCenterText(getString(R.string.channel_parameters_section));
      this.channelChart.setCenterTextColor(Color.WHITE);
      this.channelChart.setCenterTextSize(14f);
      this.channelChart.setEntryLabelColor(Color.WHITE);
      this.channelChart.setDrawEntryLabels(false);
      this.channelChart.setNoDataText(getString(R.string.hint_visualization));
      this.channelChart.setNoDataTextColor(Color.LTGRAY);

      Description description = new Description();
      description.setEnabled(false);
      this.channelChart.setDescription(description);

      this.channelChart.getLegend().setEnabled(false);
    }

    // Runs after the charts and the manager are set up. On the granted path it posts a delayed
    // task, so that task runs after onCreate has returned.
    this.requestLocationPermission();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Unregisters only if startWifiScan registered the receiver, and clears the flag so that a
    // second call does nothing.
    if (this.receiverRegistered) {
      this.unregisterReceiver(this.scanReceiver);
      this.receiverRegistered = false;
    }
  }

  /**
   * Passing true hides the results and all three cards and shows the shimmer and the progress bar.
   * Passing false only stops the shimmer and hides both loading indicators; it does not make the
   * results or cards visible again.
   */
  public final void setLoading(boolean loading) {
    if (loading) {
      if (this.resultsLayout != null) this.resultsLayout.setVisibility(View.GONE);
      if (this.wifiCard != null) this.wifiCard.setVisibility(View.GONE);
      if (this.channelCard != null) this.channelCard.setVisibility(View.GONE);
      if (this.summaryCard != null) this.summaryCard.setVisibility(View.GONE);
      if (this.loadingShimmer != null) {
        this.loadingShimmer.setVisibility(View.VISIBLE);
        this.loadingShimmer.startShimmer();
      }
      if (this.progressBar != null) this.progressBar.setVisibility(View.VISIBLE);
    } else {
      if (this.loadingShimmer != null) {
        // The shimmer is stopped before it is hidden so its animation does not keep running while
        // off screen.
        this.loadingShimmer.stopShimmer();
        this.loadingShimmer.setVisibility(View.GONE);
      }
      if (this.progressBar != null) this.progressBar.setVisibility(View.GONE);
    }
  }

  /**
   * Errors are drawn in #F44336, a red, and other messages in white. If there is no status view,
   * the message is dropped.
   */
  public final void showStatus(String message, boolean isError) {
    if (this.statusText != null) {
      this.statusText.setText(message);
      this.statusText.setTextColor(isError ? Color.parseColor("#F44336") : Color.WHITE);
    }
  }

  /**
   * Both fine and coarse location are requested, but only fine location decides whether to ask at
   * all. Request code 1001 links the answer to onRequestPermissionsResult. If fine location is
   * already granted, a task is posted to the main looper 500 ms later instead of being run now.
   */
  public final void requestLocationPermission() {
    String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
    String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
    if (PermissionUtil.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
      showStatus(getString(R.string.gps_permission_required), false);
      PermissionUtil.requestPermissions(this, permissions, 1001);
    } else new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(3, this), 500);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 1001 is handled; other codes pass through after super.
    if (requestCode == 1001) {
      // Only the first result decides the outcome, and given the order of the requested array that
      // is fine location. An empty grantResults array, which Android delivers when the request is
      // interrupted, counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showStatus(getString(R.string.wifi_permission_granted), false);
        // Posts the same 500 ms delayed task as the already-granted path in
        // requestLocationPermission.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(3, this), 500);
      } else {
        showStatus(getString(R.string.wifi_scan_failed), true);
        // On denial, the dialog's two buttons get listeners built from this activity with
        // selectors 1 and 2.
        new AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_required))
            .setMessage(getString(R.string.permission_message))
            .setPositiveButton(getString(R.string.settings), new SettingsDialogListener(this, 1))
            .setNegativeButton(getString(R.string.cancel), new SettingsDialogListener(this, 2))
            .show();
      }
    }
  }

  /**
   * The positive button gets a listener with selector 0. The negative button has a null listener,
   * so pressing it only dismisses the dialog.
   */
  public final void showWifiDisabledDialog() {
    new AlertDialog.Builder(this)
        .setTitle(getString(R.string.hint_location))
        .setMessage(getString(R.string.hint_hardware))
        .setPositiveButton(getString(R.string.hint), new SettingsDialogListener(this, 0))
        .setNegativeButton(getString(R.string.add), null)
        .show();
  }

  /**
   * Wi-Fi off or a missing manager leads to an error status and the dialog. Missing fine location
   * sends the flow back to the permission request. Otherwise the status and loading state are set
   * and the scan is requested.
   */
  public static void startWifiScan(WiFiAnalyzerModernActivity activity) {
    WifiManager wifiManager = activity.wifiManager;
    // The final else pairs with this outer if and not with the permission check, because the inner
    // if-else is already a complete statement.
    if (wifiManager != null && wifiManager.isWifiEnabled())
      if (PermissionUtil.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        activity.requestLocationPermission();
      else {
        activity.showStatus(activity.getString(R.string.scanning_wifi), false);
        activity.setLoading(true);
        // The receiver is registered on the first scan and kept for later ones; the flag prevents
        // registering it twice.
        if (!activity.receiverRegistered) {
          // This is the action string WifiManager broadcasts when scan results are available.
          IntentFilter intentFilter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
          activity.registerReceiver(activity.scanReceiver, intentFilter);
          activity.receiverRegistered = true;
        }
        WifiManager wm = activity.wifiManager;
        // If startScan returns false the request was not started, so the loading state is undone
        // here and an error is shown.
        boolean success = wm.startScan();
        if (!success) {
          activity.showStatus(activity.getString(R.string.wifi_scan_failed_message), true);
          activity.setLoading(false);
        }
      }
    else {
      activity.showStatus(activity.getString(R.string.wifi_not_enabled), true);
      activity.showWifiDisabledDialog();
    }
  }
}
