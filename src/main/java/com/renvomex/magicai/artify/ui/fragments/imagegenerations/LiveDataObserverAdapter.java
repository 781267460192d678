package com.renvomex.magicai.artify.ui.fragments.imagegenerations;

import androidx.lifecycle.g0_2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Function1 so it can be passed where g0_2 is expected.
 */
public final class LiveDataObserverAdapter implements g0_2, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof g0_2) && (obj instanceof FunctionAdapter) && Objects.equals(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
