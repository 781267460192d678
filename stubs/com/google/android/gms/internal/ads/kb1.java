package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK task owner whose work runs on its executor (v.a() = executor). */
public class kb1 {
    public final Source v;

    public kb1(Source v) {
        this.v = v;
    }

    public interface Source {
        Executor a();
    }
}
