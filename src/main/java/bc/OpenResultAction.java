/*
 * One of the two callbacks that SaveErrorHandler passes to ActivityResultHelper.handle after the
 * save coroutine finishes. It reads the Uri that the save task may have stored in the shared
 * ObjectRef, opens it through the OpenSavedImageDirections action, and clears saveEvent in the
 * shared view model.
 */
package bc;

import android.net.Uri;

import androidx.navigation.NavController;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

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
        // A null uri means the save task set none; then only the reset happens.
        if (uri != null) {
            MyGenerationFragment myGenerationFragment = this.fragment;
            // Any navigation exception is swallowed so that the saveEvent reset below still runs.
            try {
                NavController navController = myGenerationFragment.navController;
                if (navController != null) {
                    navController.navigate(new OpenSavedImageDirections(uri));
                }
            } catch (Exception ignored) {
            }
            // postValue queues the reset for the main thread, so this callback may run on any
            // thread.
            myGenerationFragment.getSharedViewModel().saveEvent.postValue(null);
        } else {
            this.fragment.getSharedViewModel().saveEvent.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
