/*
 * Zero-argument Kotlin function that does nothing and returns Unit; RegisterNestedCallbacksTwo
 * passes its shared INSTANCE to ActivityResultHelper.register as a no-op callback.
 */
package app.upscale;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyActionFour extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionFour INSTANCE = new EmptyActionFour();

    public EmptyActionFour() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
