/*
 * Resets the view model's state via resetState. ShowPurchaseFlow hands it to
 * ActivityResultHelper.launchPurchase as the second callback, after ResetViewModelOnCancel.
 */
package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetViewModelOnFail extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ResetViewModelOnFail(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        this.fragment.getViewModel().resetState();
        return Unit.INSTANCE;
    }
}
