/*
 * Action that UpscaleButtonClickListener hands to the main view model's runAction. When invoked,
 * it calls ActivityResultHelper.registerWithRefresh with RegisterNestedCallbacks,
 * RefreshMainViewModel and ObserveWithRefreshOne. The third of these can start a second
 * registration round of the same shape.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ObserveWithRefreshTwo extends Lambda<Unit> implements Function0<Unit> {
    public ObserveWithRefreshTwo(UpscaleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ActivityResultHelper.registerWithRefresh(
                fragment.activity,
                new RegisterNestedCallbacks(fragment),
                new RefreshMainViewModel(fragment),
                new ObserveWithRefreshOne(fragment));
        return Unit.INSTANCE;
    }

    public final UpscaleFragment fragment;
}
