/*
 * Zero-argument Kotlin function that does nothing and returns Unit; RegisterEmptyCallbacks passes
 * its shared INSTANCE to ActivityResultHelper.register as a no-op callback.
 */
package app.upscale;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyActionThree extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionThree INSTANCE = new EmptyActionThree();

    public EmptyActionThree() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
