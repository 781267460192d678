/*
 * Holds the root layout of a one-button view; the constructor accepts the button but keeps only
 * the root.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding {
    public final ConstraintLayout rootLayout;

    public SingleButtonBinding(ConstraintLayout rootLayout, MaterialButton materialButton) {
        this.rootLayout = rootLayout;
    }
}
