/*
 * Implements several callback interfaces in one class whose behaviour depends on kind.
 * getFlagValue maps kinds 0 to 15 to one stored flag each and any other kind to a final flag.
 * dispatch hands a message to a new worker thread, and a static helper computes a line chart's
 * fill level. Constructors only set kind, either from the argument or to the fixed values 19, 20
 * or 24, and those fixed kinds fall to the default flag branch.
 */
package app.analytics;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.measurement.F3;
import com.google.android.gms.internal.measurement.H3;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import worker.WorkerThread;

public final class FlagSource implements FlagSupplier, messaging.MessageHandler, handlers.EventHandler
{
    public final int kind;

    public static FlagSource instance;


    public FlagSource() {
        this.kind = 20;
        new HashMap();
        new ArrayList();
    }

    public FlagSource(int kind)
    {
        this.kind = kind;
    }

    public FlagSource(common.StatusReporter reporter) {
        this.kind = 19;
        new CopyOnWriteArrayList();
    }

    public FlagSource(int kind, Object extra) {
        this.kind = kind;
    }

    public FlagSource(StaggeredGridLayoutManager manager)
    {
        this.kind = 24;
    }

    // Y value down to which the area under the line is filled.
    public static float computeFillLevel(DataSet entry, LineChart chart) {
        float yChartMax = chart.getYChartMax();
        float yChartMin = chart.getYChartMin();
        ChartData lineData = chart.getLineData();

        // A data set that crosses zero always fills to 0. Otherwise, a set with no negative values
        // fills down to 0 if any chart data is negative, and to the chart's minimum Y if not. A
        // set with negative values fills to 0 if any chart data is positive, and to the chart's
        // maximum Y if not. Example: set 2..8, all data at least 2, chart minimum 1.5 gives 1.5;
        // set -5..-1 with other data reaching 3 gives 0.
        if (entry.yMax > 0.0F && entry.yMin < 0.0F) {
            return 0.0F;
        } else {
            float min = lineData.yMax > 0.0F ? 0.0F : yChartMax;
            float max = lineData.yMin < 0.0F ? 0.0F : yChartMin;
            return entry.yMin >= 0.0F ? max : min;
        }
    }

    @Override
    public messaging.Result dispatch(String message)
    {
        // The thread is started and SUCCESS is returned at once, without waiting for the worker to
        // handle the message.
        WorkerThread thread = new WorkerThread(1, message);
        thread.start();
        return messaging.Result.SUCCESS;
    }

    @Override
    public Object getFlagValue() {
        // Every branch reads FeatureFlags.all and a second static reference before reading the one
        // value it returns. Long values come back as long or narrowed to int, Boolean values as
        // boolean, and String values as they are. Cases 4, 5, 6 and the default go through
        // different static holders than the rest.
        switch (this.kind) {
            case 0 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return ((Long) U2_2.D.b()).longValue();
            }
            case 1 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return ((Long) U2_2.q0.b()).longValue();
            }
            case 2 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return ((Long) U2_2.m0.b()).longValue();
            }
            case 3 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                // The int cast keeps only the low 32 bits, so a stored value above
                // Integer.MAX_VALUE wraps to a negative int.
                return (int) ((Long) U2_2.r.b()).longValue();
            }
            case 4 -> {
                List flags = FeatureFlags.all;
                F3.q.get();
                return ((Boolean) H3.a.b()).booleanValue();
            }
            case 5 -> {
                List flags = FeatureFlags.all;
                l3_2 provider = (l3_2) k3_2.q.p.p;
                return ((Boolean) m3.a.b()).booleanValue();
            }
            case 6 -> {
                List flags = FeatureFlags.all;
                F3.q.get();
                return (int) ((Long) H3.d.b()).longValue();
            }
            case 7 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return (int) ((Long) U2_2.s.b()).longValue();
            }
            case 8 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return ((Long) U2_2.a0.b()).longValue();
            }
            case 9 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return (String) U2_2.f.b();
            }
            case 10 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return (String) U2_2.Z.b();
            }
            case 11 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return ((Long) U2_2.i.b()).longValue();
            }
            case 12 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return (String) U2_2.j.b();
            }
            case 13 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return (int) ((Long) U2_2.g0.b()).longValue();
            }
            case 14 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return (int) ((Long) U2_2.U.b()).longValue();
            }
            case 15 -> {
                List flags = FeatureFlags.all;
                S2_2.q.get();
                return ((Boolean) U2_2.c.b()).booleanValue();
            }
            default -> {
                List flags = FeatureFlags.all;
                Z2_2 provider = (Z2_2) Y2_2.q.p.p;
                return ((Boolean) a3_2.b.b()).booleanValue();
            }
        }
    }
}
