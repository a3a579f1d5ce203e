/*
 * Routes broadcasts for many unrelated owners through one receiver class: the kind fixed at
 * construction picks a branch in onReceive, and target is cast to the type that branch needs. Kind
 * 0 forwards to a constraint tracker, 1 writes battery readings into the main activity, 2 turns a
 * Wi-Fi scan into rows that feed a line chart, a pie chart, cards, counts and an entrance
 * animation, and 3 routes two analytics actions to a worker. Kinds 4 to 9 pass the broadcast to
 * their targets, and other kinds track screen unlock.
 */
package app.constraints;

import app.analytics.AnalyticsFlags;
import app.analytics.AnalyticsService;
import app.analytics.FlagSource;
import app.ui.AxisFormatter;
import app.ui.InfoRow;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.animation.ChartAnimator;

import com.github.mikephil.charting.charts.Chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.utils.Utils;

import common.KindComparator;

import logging.ErrorLog;

import permissions.PermissionUtil;

import screen.ScreenStateHolder;

import tasks.TaskRunnable;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.FF;
import com.google.android.gms.internal.ads.H5;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.Ko;
import com.google.android.gms.internal.ads.Mn;
import com.google.android.gms.internal.ads.Rm;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.j6;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.measurement.I3;
import com.raltevio.prolightfa.MainActivity;
import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.WiFiAnalyzerModernActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Instances never change after construction; a mismatched pair of kind and target shows up only at
 * delivery, as a ClassCastException in that branch's cast, which only kind 1 catches and logs.
 */
public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Branch selector for onReceive: 0 to 9 each have their own case, and every other value,
     * negative ones included, falls to the screen-state branch.
     */
    public final int kind;
    public final Object target;

    public ReceiverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The dynamic flag is accepted but not stored, so this constructor behaves exactly like the
     * two-argument one.
     */
    public ReceiverDispatcher(int kind, Object target, boolean dynamic) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                // A null intent is dropped here instead of being passed to the tracker.
                if (intent != null) {
                    ((BroadcastReceiverTracker) target).handleIntent(intent);
                }
                break;
            }
            case 1: {
                try {
                    // Missing extras fall back to defaults: no EXTRA_PRESENT reads as absent and
                    // takes the not-present message, and health 0 matches none of the cases below,
                    // giving Unknown.
                    boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
                    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                    // Voltage arrives as an int and is widened to float so division keeps
                    // fractions: 4200 is above 1000 and becomes 4.2, shown as "4.2 V"; 1000 or
                    // less is shown unscaled, and the -1 default shows as "-1.0 V".
                    float voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
                    if (voltage > 1000) voltage = voltage / 1000;
                    float temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                    // Temperature is divided by 10 only above 100: 305 becomes 30.5; a reading of
                    // 100 or less is shown as is.
                    if (temperature > 100) temperature = temperature / 10;
                    // A wrong target type throws here and is caught by the outer handler, which
                    // logs it and leaves the views untouched.
                    MainActivity activity = (MainActivity) target;
                    if (present) {
                        String voltageStr = voltage + " V";
                        MainActivity.showBatteryVoltage(activity, voltageStr);
                        String tempStr = temperature + " \u00B0C";
                        // Each view update has its own try, so a failure on temperature, such as a
                        // bad font asset path, still lets health be written.
                        try {
                            TextView temperatureView = activity.findViewById(2131362404);
                            if (temperatureView != null) {
                                // The typeface is rebuilt from activity.fontPath on every
                                // broadcast; a missing view is skipped without a log line.
                                temperatureView.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontPath));
                                temperatureView.setText(tempStr);
                            }
                        } catch (Exception e) {
                            ErrorLog.logError(e, new StringBuilder("Error setting battery temperature text: "),
                                    "MainActivity");
                        }
                        String healthStr;
                        // Only five BatteryManager health constants get their own text; any other
                        // value, such as the cold state, shows Unknown.
                        switch (health) {
                            case BatteryManager.BATTERY_HEALTH_DEAD:       healthStr = "Dead"; break;
                            case BatteryManager.BATTERY_HEALTH_GOOD:       healthStr = "Good"; break;
                            case BatteryManager.BATTERY_HEALTH_OVERHEAT:   healthStr = "Over Heat"; break;
                            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: healthStr = "Over Voltage"; break;
                            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: healthStr = "Failure"; break;
                            default: healthStr = "Unknown"; break;
                        }
                        try {
                            TextView healthView = activity.findViewById(2131362402);
                            if (healthView != null) {
                                healthView.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontPath));
                                healthView.setText(healthStr);
                            }
                        } catch (Exception e) {
                            ErrorLog.logError(e, new StringBuilder("Error setting battery health text: "),
                                    "MainActivity");
                        }
                    } else {
                        // Without a battery only the voltage slot changes; temperature and health
                        // keep whatever text they had.
                        MainActivity.showBatteryVoltage(activity, "Battery not present!!!");
                    }
                } catch (Exception e) {
                    ErrorLog.logError(e, new StringBuilder("Error in battery receiver: "), "MainActivity");
                }
                break;
            }
            case 2: {
                // Other actions reach this receiver with no effect; the cast below is not
                // attempted for them.
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                    final WiFiAnalyzerModernActivity activity = (WiFiAnalyzerModernActivity) target;
                    // 0 is PackageManager.PERMISSION_GRANTED. Without fine location nothing in
                    // this branch runs, including the setLoading(false) call at its end.
                    if (PermissionUtil.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        List<ScanResult> results = activity.wifiManager.getScanResults();
                        // The list is emptied before refilling so it reflects only the latest
                        // scan; an empty scan leaves it empty, and the views below show that.
                        activity.scanResults.clear();
                        if (results == null || results.isEmpty()) {
                            activity.showStatus(activity.getString(R.string.no_wifi_found_full), true);
                        } else {
                            // Rows keep the order KindComparator(1) gives, which decides which
                            // networks fill the first 6 chart points and the first 8 cards.
                            Collections.sort(results, new KindComparator(1));
                            for (ScanResult result : results) {
                                String ssid = result.SSID;
                                int level = result.level;
                                String capabilities = result.capabilities;
                                int frequency = result.frequency;
                                InfoRow row = new InfoRow();
                                // Quotes are stripped from the SSID, so Cafe wrapped in quotes
                                // becomes Cafe; a null, empty or two-quote SSID gets a string
                                // resource instead.
                                row.title = ssid != null && !ssid.isEmpty() && !ssid.equals("\"\"")
                                        ? ssid.replace("\"", "")
                                        : activity.getString(2131886262);
                                row.level = level;
                                // Null capabilities are treated as empty, which keeps the OPEN
                                // default.
                                if (capabilities == null) {
                                    capabilities = "";
                                }
                                // Security level derived from the strongest advertised protocol
                                String security = "OPEN";
                                // The first match wins in the order WPA3, WPA2, then WPA or WEP:
                                // "[WPA2-PSK-CCMP][WPA3-SAE]" gives HIGH, "[WPA2-PSK-CCMP]"
                                // MEDIUM, "[WEP]" LOW, and "[ESS]" stays OPEN because it names
                                // none of them.
                                if (!capabilities.isEmpty()) {
                                    String upper = capabilities.toUpperCase();
                                    if (upper.contains("WPA3")) {
                                        security = "HIGH";
                                    } else if (upper.contains("WPA2")) {
                                        security = "MEDIUM";
                                    } else if (upper.contains("WPA") || upper.contains("WEP")) {
                                        security = "LOW";
                                    }
                                }
                                row.subtitle = security;
                                // count holds a colour int, picked by inclusive dBm thresholds:
                                // -50 gets #4CAF50, -55 gets #8BC34A, -65 gets #FFC107, and -80
                                // gets #F44336. The card level text later reuses it.
                                row.count = level >= -50 ? Color.parseColor("#4CAF50")
                                        : level >= -60 ? Color.parseColor("#8BC34A")
                                        : level >= -70 ? Color.parseColor("#FFC107") : Color.parseColor("#F44336");
                                // Bands are chosen by MHz with inclusive lower and exclusive upper
                                // bounds: 2437 takes the first string, 5180 the second, 5955 the
                                // third, and anything else, such as 60480, is formatted into the
                                // fourth.
                                row.detail = frequency >= 2400 && frequency < 2500 ? activity.getString(2131886117)
                                        : frequency >= 5000 && frequency < 6000 ? activity.getString(2131886118)
                                        : frequency >= 6000 && frequency < 7200 ? activity.getString(2131886119)
                                        : activity.getString(2131886120, Integer.valueOf(frequency));
                                // The marker uses the same ranges as detail, so both always name
                                // the same band on a card.
                                row.extra = frequency >= 2400 && frequency < 2500 ? "\ud83d\udce1"
                                        : frequency >= 5000 && frequency < 6000 ? "\u26a1"
                                        : frequency >= 6000 && frequency < 7200 ? "\ud83d\ude80" : "\ud83d\udcf6";
                                activity.scanResults.add(row);
                            }
                            // The number shown is the size of the rebuilt list, one row per scan
                            // result.
                            activity.showStatus(activity.getString(R.string.networks_found_count, activity.scanResults.size()), false);
                        }
                        // Update all visualizations
                        if (activity.scanResults != null) {
                            LineChart lineChart = activity.signalChart;
                            // The same easing curve drives both chart animations.
                            Easing.EasingFunction easing = Easing.EaseInOutCubic;
                            // Signal level chart of the first networks
                            if (lineChart != null) {
                                ArrayList points = new ArrayList<>();
                                ArrayList labels = new ArrayList<>();
                                // At most 6 points are plotted, at x = 0 to 5 in list order.
                                int min = Math.min(activity.scanResults.size(), 6);
                                for (int i = 0; i < min; i++) {
                                    InfoRow row = (InfoRow) activity.scanResults.get(i);
                                    float level = row.level;
                                    points.add(new Entry(i, level));
                                    String label = row.title;
                                    // Labels over 8 characters are cut to 8 plus two dots:
                                    // "HomeNetwork5G" becomes "HomeNetw..".
                                    if (label.length() > 8) {
                                        label = label.substring(0, 8) + "..";
                                    }
                                    labels.add(label);
                                }
                                // This happens only when the scan list is empty; data, computed
                                // ranges and highlight fields are reset directly so points from
                                // the previous scan are not drawn.
                                if (points.isEmpty()) {
                                    LineChart chart = activity.signalChart;
                                    chart.data = null;
                                    chart.rangesComputed = false;
                                    chart.indicesToHighlight = null;
                                    chart.touchListener.lastHighlighted = null;
                                    chart.invalidate();
                                    activity.signalChart.invalidate();
                                } else {
                                    // The series is configured field by field; several fields are
                                    // assigned more than once, and the later assignment is the one
                                    // that holds.
                                    String seriesLabel = activity.getString(2131886302);
                                    LineDataSet series = new LineDataSet(seriesLabel, points);
                                    series.highlightColor = Color.rgb(255, 187, 115);
                                    series.drawVerticalHighlight = true;
                                    series.drawHorizontalHighlight = true;
                                    series.highlightLineWidth = 0.5F;
                                    // The raw 0.5 above is overwritten by its density-scaled pixel
                                    // value.
                                    series.highlightLineWidth = Utils.convertDpToPixel(0.5F);
                                    series.fillColor = Color.rgb(140, 234, 255);
                                    series.fillAlpha = 85;
                                    series.lineWidth = 2.5F;
                                    series.drawFilled = false;
                                    // mode is set to 1 here and to 3 further down, which is the
                                    // value the chart uses.
                                    series.mode = 1;
                                    series.circleColors = null;
                                    series.circleHoleColor = -1;
                                    series.circleRadius = 8.0F;
                                    series.circleHoleRadius = 4.0F;
                                    series.cubicIntensity = 0.2F;
                                    series.fillFormatter = new FlagSource(17);
                                    series.drawCircles = true;
                                    series.drawCircleHole = true;
                                    // circleColors gets a fresh list here, one colour next, and is
                                    // cleared again below, so the circle colour in effect is
                                    // #2196F3.
                                    series.circleColors = new ArrayList<>();
                                    series.circleColors.clear();
                                    series.circleColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                                    int lineColor = Color.parseColor("#2196F3");
                                    if (series.colors == null) {
                                        series.colors = new ArrayList<>();
                                    }
                                    // colors is emptied before adding so the line has exactly one
                                    // colour.
                                    series.colors.clear();
                                    series.colors.add(Integer.valueOf(lineColor));
                                    int circleColor = Color.parseColor("#2196F3");
                                    if (series.circleColors == null) {
                                        series.circleColors = new ArrayList<>();
                                    }
                                    series.circleColors.clear();
                                    series.circleColors.add(Integer.valueOf(circleColor));
                                    // Line width and circle radius become dp-converted pixels,
                                    // replacing the unscaled 2.5 and 8.0 set above; the circle
                                    // hole ends up off.
                                    series.lineWidth = Utils.convertDpToPixel(2.0F);
                                    series.circleRadius = Utils.convertDpToPixel(4.0F);
                                    series.drawCircleHole = false;
                                    series.valueTextSize = Utils.convertDpToPixel(9.0F);
                                    ArrayList textColors = series.valueTextColors;
                                    textColors.clear();
                                    // -1 is the ARGB int 0xFFFFFFFF, so value text is opaque
                                    // white.
                                    textColors.add(Integer.valueOf(-1));
                                    series.drawFilled = true;
                                    // The leading 80 alpha byte makes the fill about half
                                    // transparent; filling ends up on even though it was switched
                                    // off above.
                                    series.fillColor = Color.parseColor("#802196F3");
                                    series.mode = 3;
                                    // The formatter gets the labels in the same order as the
                                    // points, so x index i shows label i.
                                    activity.signalChart.getXAxis().formatter = new AxisFormatter(labels);
                                    Chart chart = activity.signalChart;
                                    LineDataSet[] seriesArray = {series};
                                    // Data is set before the animation starts so the animator has
                                    // points to reveal.
                                    chart.setData(new LineData(seriesArray));
                                    ChartAnimator phaseAnimator = activity.signalChart.animator;
                                    // phaseX is animated from 0 to 1 over 1000 ms and the chart's
                                    // update listener redraws each frame, so the line is revealed
                                    // left to right again on every scan broadcast.
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(phaseAnimator, "phaseX",
                                            new float[]{0.0F, 1.0F});
                                    animator.setInterpolator(easing);
                                    animator.setDuration(1000);
                                    animator.addUpdateListener(phaseAnimator.updateListener);
                                    animator.start();
                                }
                            }
                            // Security level distribution chart
                            if (activity.channelChart != null) {
                                ArrayList list = activity.scanResults;
                                if (list != null) {
                                    // Counts cover the whole list, not only the 6 plotted rows;
                                    // labels other than the four known ones fall into the default
                                    // case.
                                    int high = 0;
                                    int medium = 0;
                                    int low = 0;
                                    int open = 0;
                                    for (InfoRow network : (ArrayList<InfoRow>) list) {
                                        String security = network.subtitle;
                                        switch (security) {
                                            case "MEDIUM":
                                                medium++;
                                                break;
                                            case "LOW":
                                                low++;
                                                break;
                                            case "HIGH":
                                                high++;
                                                break;
                                            case "OPEN":
                                                open++;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    ArrayList slices = new ArrayList<>();
                                    ArrayList sliceColors = new ArrayList<>();
                                    // Slices and colours are appended in the same order, HIGH,
                                    // MEDIUM, LOW, OPEN, skipping empty groups, so their indices
                                    // stay paired: 3 MEDIUM and 1 OPEN give two slices coloured
                                    // #FF9800 and #F44336.
                                    if (high > 0) {
                                        String string = activity.getString(2131886568);
                                        slices.add(new PieEntry(high, string));
                                        sliceColors.add(Integer.valueOf(Color.parseColor("#4CAF50")));
                                    }
                                    if (medium > 0) {
                                        String string = activity.getString(2131886570);
                                        slices.add(new PieEntry(medium, string));
                                        sliceColors.add(Integer.valueOf(Color.parseColor("#FF9800")));
                                    }
                                    if (low > 0) {
                                        String string = activity.getString(2131886569);
                                        slices.add(new PieEntry(low, string));
                                        sliceColors.add(Integer.valueOf(Color.parseColor("#FFC107")));
                                    }
                                    if (open > 0) {
                                        String string = activity.getString(2131886571);
                                        slices.add(new PieEntry(open, string));
                                        sliceColors.add(Integer.valueOf(Color.parseColor("#F44336")));
                                    }
                                    // Every row carries one of the four labels, so this is reached
                                    // only with an empty list; the pie is reset the same way as
                                    // the line chart.
                                    if (slices.isEmpty()) {
                                        PieChart pie = activity.channelChart;
                                        pie.data = null;
                                        pie.rangesComputed = false;
                                        pie.indicesToHighlight = null;
                                        pie.touchListener.lastHighlighted = null;
                                        pie.invalidate();
                                        activity.channelChart.invalidate();
                                    } else {
                                        // The data set label is empty; the sliceSpace of 0 here is
                                        // replaced by 3 dp below.
                                        PieDataSet series = new PieDataSet("", slices);
                                        series.sliceSpace = 0.0F;
                                        series.selectionShift = 18.0F;
                                        series.xValuePosition = 1;
                                        series.yValuePosition = 1;
                                        // -16777216 is 0xFF000000, so value lines are opaque
                                        // black.
                                        series.valueLineColor = -16777216;
                                        series.valueLineWidth = 1.0F;
                                        series.valueLinePart1OffsetPercentage = 75.0F;
                                        series.valueLinePart1Length = 0.3F;
                                        series.valueLinePart2Length = 0.4F;
                                        series.valueLineVariableLength = true;
                                        // The colour list built alongside the slices is used as
                                        // is.
                                        series.colors = sliceColors;
                                        ArrayList textColors = series.valueTextColors;
                                        textColors.clear();
                                        textColors.add(Integer.valueOf(-1));
                                        series.valueTextSize = Utils.convertDpToPixel(12.0F);
                                        series.sliceSpace = Utils.convertDpToPixel(3.0F);
                                        Chart chart = activity.channelChart;
                                        PieDataSet[] seriesArray = {series};
                                        chart.setData(new PieData(seriesArray));
                                        ChartAnimator phaseAnimator = activity.channelChart.animator;
                                        // Unlike the line chart, the pie animates phaseY, with the
                                        // same easing and duration.
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(phaseAnimator, "phaseY",
                                                new float[]{0.0F, 1.0F});
                                        animator.setInterpolator(easing);
                                        animator.setDuration(1000);
                                        animator.addUpdateListener(phaseAnimator.updateListener);
                                        animator.start();
                                    }
                                }
                            }
                            ViewGroup layout = activity.headerLayout;
                            if (layout != null && activity.scanResults != null) {
                                // Cards from the previous scan are removed first, so repeated
                                // broadcasts replace rather than stack them.
                                layout.removeAllViews();
                                // At most 8 cards, one per row in list order.
                                int max = Math.min(activity.scanResults.size(), 8);
                                for (int i = 0; i < max; i++) {
                                    InfoRow h = (InfoRow) activity.scanResults.get(i);
                                    // Each card holds a horizontal row: a vertical column with
                                    // title and subtitle, then the level text at the end.
                                    CardView cardView = new CardView(activity, null);
                                    cardView.setRadius(20);
                                    cardView.setCardElevation(8);
                                    cardView.setUseCompatPadding(true);
                                    cardView.setCardBackgroundColor(activity.getColor(R.color.card_background));
                                    LinearLayout linearLayout = new LinearLayout(activity);
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    linearLayout.setPadding(20, 16, 20, 16);
                                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                    LinearLayout ll = new LinearLayout(activity);
                                    ll.setOrientation(LinearLayout.VERTICAL);
                                    // Width 0 with weight 1 lets the column take all the width the
                                    // level text leaves, and the end margin keeps the two apart.
                                    ViewGroup.MarginLayoutParams llParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                    llParams.setMarginEnd(16);
                                    ll.setLayoutParams(llParams);
                                    TextView tvTitle = new TextView(activity);
                                    tvTitle.setText(h.title);
                                    tvTitle.setTextSize(14);
                                    tvTitle.setTextColor(android.graphics.Color.WHITE);
                                    tvTitle.setTypeface(null, android.graphics.Typeface.BOLD);
                                    // Long network names are held to one line.
                                    tvTitle.setMaxLines(1);
                                    ll.addView(tvTitle);
                                    TextView tvSubtitle = new TextView(activity);
                                    String statusIcon;
                                    String statusText;
                                    // Same four labels the pie counts; anything else gets the
                                    // default icon and text.
                                    switch (h.subtitle) {
                                        case "OPEN":
                                            statusIcon = "\uD83D\uDD13";
                                            statusText = activity.getString(R.string.security_open);
                                            break;
                                        case "LOW":
                                            statusIcon = "\u26A0\uFE0F";
                                            statusText = activity.getString(R.string.strength_low);
                                            break;
                                        case "MEDIUM":
                                            statusIcon = "\uD83D\uDD10";
                                            statusText = activity.getString(R.string.strength_medium);
                                            break;
                                        case "HIGH":
                                            statusIcon = "\uD83D\uDD12";
                                            statusText = activity.getString(R.string.strength_high);
                                            break;
                                        default:
                                            statusIcon = "\u2753";
                                            statusText = activity.getString(R.string.unknown_strength);
                                            break;
                                    }
                                    // The subtitle reads icon, status text, a bullet, then the
                                    // band marker and band string, so the icon, the band marker
                                    // and the band string always come from the same row.
                                    tvSubtitle.setText(statusIcon + " " + statusText + " \u2022 " + h.extra
                                            + " " + h.detail);
                                    tvSubtitle.setTextSize(11);
                                    // 0xFFCCCCCC is an opaque light grey.
                                    tvSubtitle.setTextColor(0xFFCCCCCC);
                                    ll.addView(tvSubtitle);
                                    linearLayout.addView(ll);
                                    TextView tvLevel = new TextView(activity);
                                    // Level text takes the colour stored in count, so it follows
                                    // the dBm thresholds used when the row was built.
                                    tvLevel.setText(activity.getString(R.string.signal_level, h.level));
                                    tvLevel.setTextSize(12);
                                    tvLevel.setTextColor(h.count);
                                    tvLevel.setTypeface(null, android.graphics.Typeface.BOLD);
                                    linearLayout.addView(tvLevel);
                                    cardView.addView(linearLayout);
                                    activity.headerLayout.addView(cardView);
                                }
                            }
                            // Calculate WiFi Insights/Stats
                            if (activity.scanResults != null) {
                                // Rows at -45 MEDIUM, -65 OPEN and -58 HIGH give count 3,
                                // strongSignals 2 because -45 and -58 reach -60, and secured 2.
                                int count = activity.scanResults.size();
                                int strongSignals = 0;
                                int secured = 0;
                                for (InfoRow network : (ArrayList<InfoRow>) activity.scanResults) {
                                    if (network.level >= -60)
                                        strongSignals++;
                                    if ("HIGH".equals(network.subtitle) || "MEDIUM".equals(network.subtitle))
                                        secured++;
                                }
                                activity.signalText.setText(activity.getString(R.string.insights_card_title, count));
                                activity.channelText.setText(activity.getString(R.string.insights_card_signals, strongSignals));
                                activity.networkCountText.setText(activity.getString(R.string.insights_card_secure, secured));
                            }
                            // Animate the entrance of the main results layout and cards if we have scan results
                            if (activity.resultsLayout != null && !activity.scanResults.isEmpty()) {
                                final int animationDuration = 500;
                                final int animationDelay = 150;
                                // delay grows by 150 ms only for views that exist, so present
                                // views start at 0, 150, 300 and 450 ms and a missing one leaves
                                // no gap.
                                long delay = 0;
                                // Animate each card with a delay
                                View[] cards = {activity.resultsLayout, activity.wifiCard, activity.channelCard, activity.summaryCard};
                                for (View card : cards) {
                                    if (card != null) {
                                        // Each view is made visible, set transparent and 50 px
                                        // lower, then animated back into place over 500 ms.
                                        card.setVisibility(View.VISIBLE);
                                        card.setAlpha(0f);
                                        card.setTranslationY(50);
                                        card.animate()
                                            .alpha(1f)
                                            .translationY(0)
                                            .setDuration(animationDuration)
                                            .setStartDelay(delay)
                                            .start();
                                        delay += animationDelay;
                                    }
                                }
                            }
                        }
                        // Runs whenever permission was granted, whether or not any network was
                        // found.
                        activity.setLoading(false);
                    }
                }
                break;
            }
            case 3: {
                // ensureInitialized is called on the logger or worker right before each use of it
                // in this branch.
                AnalyticsService service = (AnalyticsService) target;
                // Null intents and null actions are logged as warnings and otherwise ignored.
                if (intent == null) {
                    AnalyticsService.ensureInitialized(service.logger);
                    service.logger.warnLog.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        AnalyticsService.ensureInitialized(service.logger);
                        service.logger.warnLog.log("App receiver called with null action");
                    } else {
                        int actionType;
                        // The action's hashCode picks a candidate and equals confirms it, so a
                        // different string with the same hash still ends up as -1.
                        switch (action.hashCode()) {
                            case -1928239649:
                                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                    actionType = 0;
                                    break;
                                }
                                actionType = -1;
                                break;
                            case 1279883384:
                                if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                    actionType = 1;
                                    break;
                                }
                                actionType = -1;
                                break;
                            default:
                                actionType = -1;
                                break;
                        }
                        switch (actionType) {
                            case 0:
                                // I3.b() runs for every triggers action, before and regardless of
                                // the flag check.
                                I3.b();
                                // When the flag is off the action is dropped without a log line.
                                if (service.config.isEnabled(null, AnalyticsFlags.TRIGGERS_NOTIFICATION)) {
                                    AnalyticsService.ensureInitialized(service.logger);
                                    service.logger.verboseLog.log("App receiver notified triggers are available");
                                    AnalyticsService.ensureInitialized(service.worker);
                                    // The follow-up work is posted to the service's worker instead
                                    // of running inside onReceive.
                                    service.worker.post(new TaskRunnable(11, service));
                                    break;
                                }
                                break;
                            case 1:
                                // Batches are gated by their own flag, independent of the triggers
                                // flag.
                                if (service.config.isEnabled(null, AnalyticsFlags.BATCHES_NOTIFICATION)) {
                                    AnalyticsService.ensureInitialized(service.logger);
                                    service.logger.verboseLog.log("[sgtm] App Receiver notified batches are available");
                                    AnalyticsService.ensureInitialized(service.worker);
                                    service.worker.post(new TaskRunnable(12, this));
                                    break;
                                }
                                break;
                            default:
                                AnalyticsService.ensureInitialized(service.logger);
                                // Any action other than the two above is logged as a warning.
                                service.logger.warnLog.log("App receiver called with unknown action");
                                break;
                        }
                    }
                }
            }
            break;
            // Kinds 4 and 5 use neither context nor intent; any broadcast they are registered for
            // just calls the target's method.
            case 4: {
                ((H5) target).c();
                break;
            }
            case 5: {
                ((j6) target).c(3);
                break;
            }
            // The context is captured in a task handed to the target's a executor instead of being
            // used inside this callback.
            case 6: {
                ((Ko) target).a.execute(new mm(5, this, context));
                break;
            }
            case 7: {
                // Only the becoming-noisy action produces an event; other actions are ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    c5 event = new c5(9);
                    ((Cp) target).b(event);
                }
                break;
            }
            case 8: {
                // isInitialStickyBroadcast is true while handling the sticky value replayed at
                // registration, so only broadcasts after registration reach owner.c.
                if (!isInitialStickyBroadcast()) {
                    Mn owner = (Mn) target;
                    // The value passed on is computed by FF.c from the context, the intent and the
                    // owner's x and w fields.
                    owner.c(FF.c(context, intent, (Rm) owner.x, (Hu) owner.w));
                }
                break;
            }
            case 9: {
                int i;
                vt registry = (vt) target;
                // Matching and delivery both happen while holding the target's monitor, so code
                // synchronizing on the same object waits until every receiver has run.
                synchronized (registry) {
                    ArrayList receivers = new ArrayList();
                    // Field s is read as a WeakHashMap from receivers to their IntentFilters; a
                    // receiver is chosen when its filter lists the intent's action.
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.s).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            receivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    // Receivers are gathered first and called afterwards, so the callbacks run
                    // outside the map iteration.
                    int size = receivers.size();
                    for (i = 0; i < size; i++) {
                        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) receivers.get(i);
                        broadcastReceiver.onReceive(context, intent);
                    }
                }
                break;
            }
            default: {
                // Every kind outside 0 to 9 ends up here; Objects.equals tolerates a null action.
                boolean userPresent = Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT");
                ScreenStateHolder screenState = (ScreenStateHolder) target;
                // USER_PRESENT sets unlocked, SCREEN_OFF clears it, and any other action leaves it
                // unchanged.
                if (userPresent) {
                    screenState.unlocked = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    screenState.unlocked = false;
                }
                break;
            }
        }
    }
}
