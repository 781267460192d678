package com.renvomex.magicai.artify.ui.fragments.generations;

import androidx.lifecycle.g0_2;

import gd.l_2;

import bc.SaveStateObserver;

import hd.f_2;
import hd.j_2;

/**
 * Wraps a SaveStateObserver so it can be registered as a LiveData observer. Each value is
 * forwarded to its j.
 */
public final class FunctionObserver implements g0_2, f_2 {
    public final l_2 function;

    public FunctionObserver(SaveStateObserver saveStateObserver) {
        function = saveStateObserver;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object p0) {
        function.j(p0);
    }

    /**
     * Equality and hashCode use only the wrapped function, so two wrappers around one
     * SaveStateObserver are equal.
     */
    public final boolean equals(Object other) {
        if ((other instanceof g0_2) && (other instanceof f_2)) {
            return (j_2.a(this.a(), ((f_2)other).a()));
        }
        return (false);
    }

    public final int hashCode() {
        return (this.a().hashCode());
    }
}
