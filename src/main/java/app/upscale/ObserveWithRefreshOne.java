/*
 * Deferred action that calls ActivityResultHelper.registerWithRefresh on the fragment's activity
 * with three callbacks, all built on the same fragment: RegisterNestedCallbacksTwo,
 * RefreshMainViewModelTwo and RegisterNestedCallbacksThree.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ObserveWithRefreshOne extends Lambda<Unit> implements Function0<Unit> {
    public ObserveWithRefreshOne(UpscaleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // New callback objects are built on each invoke. They read the fragment's activity and
        // view model when they run, not when they are created.
        ActivityResultHelper.registerWithRefresh(
                fragment.activity,
                new RegisterNestedCallbacksTwo(fragment),
                new RefreshMainViewModelTwo(fragment),
                new RegisterNestedCallbacksThree(fragment));
        return Unit.INSTANCE;
    }

    public final UpscaleFragment fragment;
}
