/*
 * Holds the root layout of a view with two cards; the constructor accepts both cards but keeps
 * only the root.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding {
    public final ConstraintLayout rootLayout;

    public CardPairBinding(ConstraintLayout rootLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        this.rootLayout = rootLayout;
    }
}
