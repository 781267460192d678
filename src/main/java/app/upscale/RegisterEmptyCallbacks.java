/*
 * Inner callback built by RegisterNestedCallbacks. It calls ActivityResultHelper.register on the
 * fragment's activity with EmptyActionTwo and EmptyActionThree, so whichever of those two
 * callbacks fires, nothing further happens.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RegisterEmptyCallbacks extends Lambda<Unit> implements Function0<Unit> {
    public RegisterEmptyCallbacks(UpscaleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ActivityResultHelper.register(fragment.activity, EmptyActionTwo.INSTANCE, EmptyActionThree.INSTANCE);
        return Unit.INSTANCE;
    }

    public final UpscaleFragment fragment;
}
