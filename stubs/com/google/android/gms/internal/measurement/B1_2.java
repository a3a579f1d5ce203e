// Stand-in for an obfuscated Google measurement-library helper class; only the factory that the
// seek bar's arc classes call.
package com.google.android.gms.internal.measurement;

import app.seekbar.DashPattern;

public final class B1_2 {
    private B1_2() {
    }

    public static DashPattern m(float dashLength, float gapLength) {
        return new DashPattern(dashLength, gapLength);
    }
}
