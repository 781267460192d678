/*
 * Click listener that acts on kind. Only kind 1 does anything: it casts target to
 * MyGenerationFragment and navigates up through that fragment's NavController when one is set.
 */
package listeners;

import android.view.View;

import androidx.navigation.NavController;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

/** Click actions by kind: 1 = new generation on My generations (back to the generating screen). */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // For kind 1, target must be a MyGenerationFragment, or this cast throws
            // ClassCastException.
            NavController navController = ((MyGenerationFragment) target).navController;
            if (navController != null) {
                navController.navigateUp();
            }
        }
    }
}
