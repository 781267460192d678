package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import gd.a_2;
import helpers.ActivityResultHelper;
import hd.k_2;
import vc.s_2;

/**
 * Starts the purchase flow. A cancel or a failure puts the view model back to its starting state.
 */
public final class ShowPurchaseFlow extends k_2 implements a_2 {
    public final HomeFragment fragment;

    public ShowPurchaseFlow(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // gd.a_2
    public final Object c() {
        HomeFragment homeFragment = this.fragment;
        // The cancel and fail callbacks are separate objects, so either path resets the same way.
        ActivityResultHelper.launchPurchase(homeFragment.hostActivity, new ResetViewModelOnCancel(homeFragment), new ResetViewModelOnFail(homeFragment));
        return s_2.a;
    }
}
