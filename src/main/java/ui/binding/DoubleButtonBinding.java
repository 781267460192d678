package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DoubleButtonBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Same shape as ButtonPairBinding: only the final rootLayout is exposed.
     */
    public DoubleButtonBinding(ConstraintLayout rootLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = rootLayout;
    }
}
