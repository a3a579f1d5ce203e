// Stand-in for part of Google Mobile Ads' merged internals (signal collection state).
package com.google.android.gms.internal.ads;

import android.content.Context;

import c1.h1_2;

import java.util.concurrent.ScheduledExecutorService;

public class Jp {
    /** Runs a task off the caller's thread. */
    public interface TaskRunner {
        void a(Runnable task);
    }

    /** Request configuration. */
    public static class Config {
        public h1_2 e;
    }

    public TaskRunner a;
    public ScheduledExecutorService b;
    public Context d;
    public Config e;
    public wo f;
    public wo.Creator g;
    public String j;
}
