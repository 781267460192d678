/*
 * Callback that calls refresh on the fragment's main view model. The view model is fetched through
 * mainViewModel.getValue() each time invoke runs, not when this object is built.
 */
package app.upscale;

import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshMainViewModel extends Lambda<Unit> implements Function0<Unit> {
    public RefreshMainViewModel(UpscaleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {

        fragment.mainViewModel.getValue().refresh();
        return Unit.INSTANCE;
    }

    public final UpscaleFragment fragment;
}
