/*
 * Wraps a Function0 so that calling the wrapper runs the wrapped action once and returns
 * Unit.INSTANCE, ignoring the wrapped action's own result.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
