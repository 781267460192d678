/*
 * Third callback passed by ObserveWithRefreshOne. It calls ActivityResultHelper.register with
 * EmptyActionSeven and a new RegisterEmptyCallbacksThree, then refreshes the fragment's main view
 * model.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RegisterNestedCallbacksThree extends Lambda<Unit> implements Function0<Unit> {
    public RegisterNestedCallbacksThree(UpscaleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ActivityResultHelper.register(fragment.activity, EmptyActionSeven.INSTANCE, new RegisterEmptyCallbacksThree(fragment));
        // Runs right after register returns, not from inside either of the registered callbacks.
        this.fragment.mainViewModel.getValue().refresh();
        return Unit.INSTANCE;
    }

    public final UpscaleFragment fragment;
}
