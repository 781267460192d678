/*
 * Observer for upload SaveState values. A SaveRequested result stores the returned link as the
 * request's init image and launches UploadSuccessCoroutine. Every other non-in-progress state
 * launches UploadFailureCoroutine. Both run on the main dispatcher in the fragment's lifecycle
 * scope, so they are cancelled when that lifecycle ends.
 */
package app.cropper.tasks;

import binding.FragmentCropBinding;

import com.renvomex.magicai.artify.repository.models.upload.UploadResponse;
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import common.SaveState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UploadResultObserver extends Lambda implements Function1 {
    public final FragmentCropBinding binding;
    public final CropFragment fragment;

    public UploadResultObserver(FragmentCropBinding binding, CropFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        SaveState saveState = (SaveState) obj;
        // Nothing to do while the upload is still running.
        if (!(saveState instanceof SaveState.InProgress)) {
            if (saveState instanceof SaveState.SaveRequested) {
                // A null link leaves init_image unchanged, but the success coroutine still
                // launches.
                String link = ((UploadResponse) ((SaveState.SaveRequested) saveState).response).getLink();
                if (link != null) {
                    this.fragment.getViewModel().request.setInit_image(link);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UploadSuccessCoroutine(this.binding, this.fragment, null));
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UploadFailureCoroutine(this.binding, this.fragment, null));
            }
        }
        return Unit.INSTANCE;
    }
}
