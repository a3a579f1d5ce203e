// Stand-in for an obfuscated measurement-library flag provider; FlagSource only casts to it.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
}
