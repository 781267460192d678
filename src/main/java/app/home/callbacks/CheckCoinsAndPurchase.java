package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import gd.a_2;
import helpers.ActivityResultHelper;
import hd.k_2;
import vc.s_2;

/**
 * Runs checkAndLaunch. Dismissing resets the view model and the next step opens the purchase flow.
 */
public final class CheckCoinsAndPurchase extends k_2 implements a_2 {
    public final HomeFragment fragment;

    public CheckCoinsAndPurchase(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // gd.a_2
    public final Object c() {
        HomeFragment homeFragment = this.fragment;
        // NoOpAction fills the first callback slot, so nothing happens on that path.
        ActivityResultHelper.checkAndLaunch(homeFragment.hostActivity, NoOpAction.INSTANCE, new ResetViewModelOnDismiss(homeFragment), new ShowPurchaseFlow(homeFragment));
        return s_2.a;
    }
}
