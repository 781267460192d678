package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument wrapper that runs the given action and always returns Unit.
 */
public final class InvokeAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> function0) {
        super(0);
        action = function0;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
