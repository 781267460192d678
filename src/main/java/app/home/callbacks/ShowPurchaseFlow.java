/*
 * Last step of the generate launch chain. CheckCoinsAndPurchase passes it to checkAndLaunch, and
 * when invoked it calls ActivityResultHelper.launchPurchase with two callbacks that both reset the
 * view model's state.
 */
package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowPurchaseFlow extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ShowPurchaseFlow(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        ActivityResultHelper.launchPurchase(homeFragment.hostActivity, new ResetViewModelOnCancel(homeFragment), new ResetViewModelOnFail(homeFragment));
        return Unit.INSTANCE;
    }
}
