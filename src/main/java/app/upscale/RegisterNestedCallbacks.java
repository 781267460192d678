/*
 * First callback passed by ObserveWithRefreshTwo. It calls ActivityResultHelper.register with
 * EmptyActionOne and a new RegisterEmptyCallbacks, so only the second path leads to one more
 * registration, and both callbacks of that registration are no-ops.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RegisterNestedCallbacks extends Lambda<Unit> implements Function0<Unit> {
    public RegisterNestedCallbacks(UpscaleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ActivityResultHelper.register(
                fragment.activity,
                EmptyActionOne.INSTANCE,
                new RegisterEmptyCallbacks(fragment)
                );

        return Unit.INSTANCE;
    }

    public final UpscaleFragment fragment;
}
