package app.cropper.tasks;

import binding.FragmentCropBinding;

import com.google.android.gms.internal.measurement.x6_2;
import com.renvomex.magicai.artify.repository.models.upload.UploadResponse;
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import gd.l_2;
import hd.k_2;
import common.SaveState;
import vc.s_2;
import xd.n_2;

/**
 * One-argument observer of SaveState values. Each value other than InProgress starts exactly one
 * coroutine.
 */
public final class UploadResultObserver extends k_2 implements l_2 {
    public final FragmentCropBinding binding;
    public final CropFragment fragment;

    public UploadResultObserver(FragmentCropBinding binding, CropFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object j(Object obj) {
        // obj must be a SaveState, or this cast throws.
        SaveState saveState = (SaveState) obj;
        // Nothing to do while the upload is still running.
        if (!(saveState instanceof SaveState.InProgress)) {
            if (saveState instanceof SaveState.SaveRequested) {
                String link = ((UploadResponse) ((SaveState.SaveRequested) saveState).response).getLink();
                // A missing link leaves init_image unchanged, but the success coroutine is still
                // started.
                if (link != null) {
                    this.fragment.getViewModel().imageRequest.setInit_image(link);
                }
                x6_2.x(b8.d_2.g(this.fragment), n_2.a, new UploadSuccessCoroutine(this.binding, this.fragment, null), 2);
            } else {
                // Every state other than InProgress and SaveRequested is treated as a failure,
                // including any subtype added later.
                x6_2.x(b8.d_2.g(this.fragment), n_2.a, new UploadFailureCoroutine(this.binding, this.fragment, null), 2);
            }
        }
        return s_2.a;
    }
}
