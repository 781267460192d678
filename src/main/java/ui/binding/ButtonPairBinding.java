/*
 * Holds the root layout of a two-button view; the constructor accepts both buttons but keeps only
 * the root.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding {
    public final ConstraintLayout rootLayout;

    public ButtonPairBinding(ConstraintLayout rootLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = rootLayout;
    }
}
