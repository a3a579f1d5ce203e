package common;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Comparator chosen by kind; kind 1 orders Wi-Fi scan results by signal level, strongest first.
 */
public final class KindComparator implements Comparator<ScanResult> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ScanResult first, ScanResult second) {
        // Arguments are swapped, so -40 dBm sorts before -70 dBm.
        return Integer.compare(second.level, first.level);
    }
}
