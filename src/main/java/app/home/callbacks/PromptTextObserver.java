package app.home.callbacks;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import gd.l_2;
import hd.k_2;
import ui.binding.MainScreenBinding;
import vc.s_2;

/**
 * Copies a non-null hint text into the prompt box.
 */
public final class PromptTextObserver extends k_2 implements l_2 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public PromptTextObserver(MainScreenBinding binding, HomeFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // gd.l_2
    public final Object j(Object obj) {
        String str = (String) obj;
        // Null values are ignored, so the null handed back below does not clear the box.
        if (str != null) {
            this.binding.searchInput.setText(str);
            int i = HomeFragment.REQUEST_CODE;
            // hintText is given null through i after the value is used, so one value is copied
            // only once.
            this.fragment.getViewModel().hintText.i(null);
        }
        return s_2.a;
    }
}
