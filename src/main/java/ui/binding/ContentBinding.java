/*
 * Holds a root layout, a nested card binding and a footer layout. The two buttons the constructor
 * accepts are not stored, so they cannot be reached through this object.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ContentBinding {
    public final ConstraintLayout rootLayout;
    public final CardItemBinding cardBinding;
    public final ConstraintLayout footerLayout;

    public ContentBinding(ConstraintLayout rootLayout, MaterialButton materialButton, CardItemBinding cardBinding, ConstraintLayout footerLayout, MaterialButton materialButton2) {
        this.rootLayout = rootLayout;
        this.cardBinding = cardBinding;
        this.footerLayout = footerLayout;
    }
}
