/*
 * Second step of the generate flow. GenerateClickHandler passes this to
 * ActivityResultHelper.checkAndLaunch. When invoked, it calls checkAndLaunch again with three
 * callbacks: a no-op, a view-model reset and ShowPurchaseFlow.
 */
package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CheckCoinsAndPurchase extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public CheckCoinsAndPurchase(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        ActivityResultHelper.checkAndLaunch(homeFragment.hostActivity, NoOpAction.INSTANCE, new ResetViewModelOnDismiss(homeFragment), new ShowPurchaseFlow(homeFragment));
        return Unit.INSTANCE;
    }
}
