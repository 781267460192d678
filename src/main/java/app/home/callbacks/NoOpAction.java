/*
 * GenerateClickHandler passes this as the first callback to ActivityResultHelper.checkAndLaunch,
 * and one shared INSTANCE serves every call.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared do-nothing action. It only returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
