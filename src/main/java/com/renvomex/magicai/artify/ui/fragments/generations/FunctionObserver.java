/*
 * Adapts a SaveStateObserver function into an androidx Observer: onChanged passes each value to
 * the wrapped function's invoke, and both equality and hash come from that function.
 */
package com.renvomex.magicai.artify.ui.fragments.generations;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import bc.SaveStateObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a SaveStateObserver so it can be registered as a LiveData observer. Each value is
 * forwarded to its invoke.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(SaveStateObserver saveStateObserver) {
        function = saveStateObserver;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Equal when the other object is both an Observer and a FunctionAdapter with a matching
     * delegate, so two wrappers around the same function compare equal.
     */
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return (Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()));
        }
        return (false);
    }

    public final int hashCode() {
        // Hashes only the delegate, to stay consistent with equals.
        return (this.getFunctionDelegate().hashCode());
    }
}
