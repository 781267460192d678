/*
 * Second callback that SaveErrorHandler passes to ActivityResultHelper.handle, with the same body
 * as OpenResultAction. It opens the saved image from the Uri in the shared ObjectRef and then
 * clears saveEvent in the shared view model.
 */
package bc;

import android.net.Uri;

import androidx.navigation.NavController;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class OpenResultFallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final ObjectRef<Uri> uriRef;

    public final MyGenerationFragment fragment;

    public OpenResultFallbackAction(MyGenerationFragment fragment, ObjectRef uriRef) {
        super(0);
        this.uriRef = uriRef;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Uri uri = this.uriRef.element;
        // A null uri skips navigation; the event is still reset.
        if (uri != null) {
            MyGenerationFragment myGenerationFragment = this.fragment;
            // A navigation failure is caught and dropped so that the event reset still happens.
            try {
                NavController navController = myGenerationFragment.navController;
                if (navController != null) {
                    navController.navigate(new OpenSavedImageDirections(uri));
                }
            } catch (Exception ignored) {
            }
            // Reset through postValue, which can be called from any thread and delivers the value
            // on the main thread.
            myGenerationFragment.getSharedViewModel().saveEvent.postValue(null);
        } else {
            this.fragment.getSharedViewModel().saveEvent.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
