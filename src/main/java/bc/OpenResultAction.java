package bc;

import android.net.Uri;

import androidx.navigation.NavController;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

/**
 * Opens the saved image, then clears the save event.
 */
public final class OpenResultAction extends Lambda<Unit> implements Function0<Unit> {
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
        MyGenerationFragment myGenerationFragment = this.fragment;
        // A null uri means the save task set none; then there is nothing to open.
        if (uri != null) {
            try {
                NavController navController = myGenerationFragment.navController;
                if (navController != null) {
                    navController.navigate(new OpenSavedImageDirections(uri));
                }
            } catch (Exception ignored) {
            }
        }
        int classInit = MyGenerationFragment.CLASS_INIT;
        // Reset in every case, so a finished save is not run again when the view is recreated.
        myGenerationFragment.getSharedViewModel().saveEvent.postValue(null);
        return Unit.INSTANCE;
    }
}
