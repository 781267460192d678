package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import gd.a_2;
import hd.k_2;
import vc.s_2;

/**
 * Puts the view model back to its starting state when invoked.
 */
public final class ResetViewModelCallback extends k_2 implements a_2 {
    public final HomeFragment fragment;

    public ResetViewModelCallback(HomeFragment fragment) {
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
