/*
 * CheckCoinsAndPurchase passes this as the first of three callbacks to
 * ActivityResultHelper.checkAndLaunch, and its single shared INSTANCE is reused each time.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared do-nothing callback. It only returns Unit.
 */
public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
