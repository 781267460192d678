/*
 * Each call shows the next hint from AdConfig.hints in userGuideTv, using the fragment's hintIndex
 * as a running counter. UiStateObserver passes this to ClipboardHelper.typeAnimate and resets
 * hintIndex to 0 when loading starts.
 */
package app.home.callbacks;

import android.widget.TextView;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import java.util.List;

import app.config.AdConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.MainScreenBinding;
import kotlin.Unit;

public final class PromptHintCycler extends Lambda implements Function0 {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public PromptHintCycler(MainScreenBinding binding, HomeFragment fragment) {
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        TextView textView = this.binding.userGuideTv;
        List<String> list = AdConfig.hints;
        HomeFragment homeFragment = this.fragment;
        // Example: with 3 hints and hintIndex 4, 4 % 3 = 1 picks the second hint. An empty list
        // makes % throw ArithmeticException.
        textView.setText(list.get(homeFragment.hintIndex % list.size()));
        homeFragment.hintIndex++;
        return Unit.INSTANCE;
    }
}
