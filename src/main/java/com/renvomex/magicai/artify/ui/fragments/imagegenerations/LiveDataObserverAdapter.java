/*
 * Lets a Kotlin Function1 observe LiveData: onChanged forwards each value to it, and equals and
 * hashCode follow the wrapped function, so two adapters around one function compare equal.
 */
package com.renvomex.magicai.artify.ui.fragments.imagegenerations;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Function1 so it can be passed where an Observer is expected.
 */
public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter with an equal delegate,
     * even one of another class.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Objects.equals(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
