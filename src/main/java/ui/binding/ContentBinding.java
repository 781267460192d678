package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ContentBinding {
    public final ConstraintLayout rootLayout;
    public final CardItemBinding cardBinding;
    public final ConstraintLayout footerLayout;

    /**
     * The three stored views are final and set once here; cardBinding holds a whole
     * CardItemBinding, not a single view.
     */
    public ContentBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, CardItemBinding cardItemBinding, ConstraintLayout constraintLayout2, MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.cardBinding = cardItemBinding;
        this.footerLayout = constraintLayout2;
    }
}
