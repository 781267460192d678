package app.home.callbacks;

import android.widget.TextView;

import com.google.android.gms.internal.ads.u5_2;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import java.util.Collection;
import java.util.List;

import app.config.AdConfig;
import gd.a_2;
import hd.k_2;
import ui.binding.MainScreenBinding;
import vc.s_2;

/**
 * Shows the next loading hint each time it is invoked, then advances the fragment's hint counter.
 */
public final class PromptHintCycler extends k_2 implements a_2 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public PromptHintCycler(MainScreenBinding binding, HomeFragment fragment) {
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // gd.a_2
    public final Object c() {
        TextView textView = this.binding.userGuideTv;
        List<String> list = AdConfig.hints;
        HomeFragment homeFragment = this.fragment;
        // The modulo keeps the counter inside the hint list, so hints repeat in order while
        // loading continues.
        textView.setText(list.get(homeFragment.hintIndex % u5_2.k((Collection) list).w));
        // The counter only grows here. UiStateObserver sets it back to 0 when a new load starts.
        homeFragment.hintIndex++;
        return s_2.a;
    }
}
