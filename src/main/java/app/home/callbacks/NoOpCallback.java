package app.home.callbacks;

import gd.a_2;
import hd.k_2;
import vc.s_2;

/**
 * Shared do-nothing callback. It only returns s_2.a.
 */
public final class NoOpCallback extends k_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override // gd.a_2
    public final Object c() {
        return s_2.a;
    }
}
