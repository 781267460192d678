package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import gd.a_2;
import hd.k_2;
import vc.s_2;

/**
 * Failure callback for the purchase flow. It puts the view model back to its starting state.
 */
public final class ResetViewModelOnFail extends k_2 implements a_2 {
    public final HomeFragment fragment;

    public ResetViewModelOnFail(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // gd.a_2
    public final Object c() {
        int i = HomeFragment.REQUEST_CODE;
        this.fragment.getViewModel().resetState();
        return s_2.a;
    }
}
