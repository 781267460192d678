/*
 * View holder for the generations layout, filled by its caller through the constructor, with no
 * lookups of its own. Three extra fields are second names for views already held.
 * contentContainer, emptyContainer and savingAnim point at the same objects as imageContainer,
 * boarderContainer and successAnimation, so a change made through either name reaches the same
 * view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of R.layout.generations in the alphabetical order of their ids. contentContainer,
 * emptyContainer and savingAnim are the names the screen's parts use for the pager container, the
 * empty state and the saving animation.
 */
public final class GenerationsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout boarderContainer;
    public final AppCompatImageView copy;
    public final ConstraintLayout imageContainer;
    public final MaterialButton newGeneration;
    public final AppCompatImageView newGenerationIcon;
    public final MaterialTextView proText;
    public final TextView promptText;
    public final MaterialTextView promptTitleText;
    public final MaterialTextView save;
    public final LottieAnimationView successAnimation;
    public final TabLayout tabLayout;
    public final MaterialTextView titleText;
    public final MaterialToolbar toolBar;
    public final ViewPager2 viewPager;
    public final View contentContainer;
    public final View emptyContainer;
    public final View savingAnim;

    /**
     * Arguments must come in field order. Swapping two views of the same type compiles but binds
     * the wrong view. promptText arrives as a MaterialTextView and is stored as a plain TextView.
     */
    public GenerationsBinding(ConstraintLayout root, ConstraintLayout boarderContainer, AppCompatImageView copy, ConstraintLayout imageContainer, MaterialButton newGeneration, AppCompatImageView newGenerationIcon, MaterialTextView proText, MaterialTextView promptText, MaterialTextView promptTitleText, MaterialTextView save, LottieAnimationView successAnimation, TabLayout tabLayout, MaterialTextView titleText, MaterialToolbar toolBar, ViewPager2 viewPager) {
        this.root = root;
        this.boarderContainer = boarderContainer;
        this.copy = copy;
        this.imageContainer = imageContainer;
        this.newGeneration = newGeneration;
        this.newGenerationIcon = newGenerationIcon;
        this.proText = proText;
        this.promptText = promptText;
        this.promptTitleText = promptTitleText;
        this.save = save;
        this.successAnimation = successAnimation;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
        // Same object as imageContainer: hiding the content hides the image container.
        this.contentContainer = imageContainer;
        // Same object as boarderContainer.
        this.emptyContainer = boarderContainer;
        // Same object as successAnimation, so starting or hiding the saving animation acts on that
        // Lottie view.
        this.savingAnim = successAnimation;
    }
}
