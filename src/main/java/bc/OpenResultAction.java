package bc;

import android.net.Uri;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import gd.Function0;

import hd.Lambda;
import hd.ObjectRef;

import vc.Unit;

/**
 * Opens the saved image, then clears the save event.
 */
public final class OpenResultAction extends Lambda implements Function0<Unit> {
    public final ObjectRef<Uri> uriRef;

    public final MyGenerationFragment fragment;

    public OpenResultAction(MyGenerationFragment fragment, ObjectRef uriRef) {
        super(0);
        this.uriRef = uriRef;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Uri uri = this.uriRef.element;
        // A null uri means the save task set none; then neither navigation nor the reset happens.
        if (uri != null) {
            MyGenerationFragment myGenerationFragment = this.fragment;
            try {
                androidx.navigation.d_2 navController = myGenerationFragment.navController;
                if (navController != null) {
                    navController.n(new OpenSavedImageDirections(uri));
                }
            } catch (Exception ignored) {
            }
            int classInit = MyGenerationFragment.CLASS_INIT;
            // Reset even when navigation threw or there was no nav controller.
            myGenerationFragment.getSharedViewModel().saveEvent.i(null);
        }
        return Unit.INSTANCE;
    }
}
