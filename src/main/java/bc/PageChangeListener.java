/*
 * ViewPager2 callback that ResultsObserver registers on the generations pager. On each page
 * selection it stores the position as the view model's selectedIndex, which
 * CopyPromptClickListener reads later. It then shows that generation's prompt in the prompt text
 * view, playing the fragment's prompt animation first if one is set.
 */
package bc;

import android.view.animation.Animation;

import androidx.viewpager2.widget.ViewPager2;

import ui.binding.GenerationsBinding;

import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta;
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.collections.CollectionsKt;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MyGenerationFragment fragment;
    public final GenerationsBinding binding;

    public PageChangeListener(GenerationsBinding binding, MyGenerationFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /** Remembers the page at {@code position} and shows its prompt. */
    @Override
    public final void onPageSelected(int position) {
        Meta meta;
        MyGenerationFragment myGenerationFragment = this.fragment;
        // The index is stored before the lookup, so it changes even when the page has no item or
        // no prompt. In that case the text view keeps showing the earlier prompt.
        myGenerationFragment.getViewModel().selectedIndex = position;
        // A position past the end of generations reads as no item.
        SuccessResponse successResponse = CollectionsKt.getOrNull(myGenerationFragment.getViewModel().generations, position);
        if (successResponse != null && (meta = successResponse.getMeta()) != null) {
            String prompt = meta.getPrompt();
            if (prompt == null) {
                return;
            }
            Animation animation = myGenerationFragment.promptAnimation;
            GenerationsBinding generationsBinding = this.binding;
            if (animation != null) {
                // The animation starts on the view just before the new text is set, so the new
                // prompt appears as the animation plays.
                generationsBinding.promptText.startAnimation(animation);
            }
            generationsBinding.promptText.setText(prompt);
        }
    }
}
