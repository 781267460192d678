/*
 * Once an upload has succeeded, this coroutine hides the crop screen's uploading dialog and copies
 * the crop view model's result bitmap into the shared view model's selectedImage. It then passes
 * two follow-up actions to ActivityResultHelper.handle. create builds a fresh instance with the
 * same binding and fragment, and invoke creates one and runs invokeSuspend. The body has no
 * suspension point, so it finishes in one step.
 */
package app.cropper.tasks;

import android.view.View;

import binding.FragmentCropBinding;

import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import helpers.ActivityResultHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the upload succeeded: the cropped image becomes the preview of image-to-image, then an
 * ad may show and the app goes back.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment$initObserver$1$2", f = "CropFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCropBinding binding;
    public final CropFragment fragment;

    public UploadSuccessCoroutine(FragmentCropBinding binding, CropFragment fragment, Continuation<?> completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, (Continuation) completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadSuccessCoroutine(this.binding, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadSuccessCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any UI work.
        ResultKt.throwOnFailure(obj);
        // Any exception from hiding the dialog is swallowed, so the image is still handed over and
        // navigation still runs.
        try {
            View uploadingDialog = this.binding.uploadingDialog;
            Intrinsics.checkNotNullExpressionValue(uploadingDialog, "uploadingDialog");
            uploadingDialog.setVisibility(View.GONE);
        } catch (Exception unused) {
        }
        // If no result bitmap was set, selectedImage receives null.
        this.fragment.getViewModel().selectedImage.setValue(this.fragment.viewModel().getResultBitmap().getValue());
        // handle runs the first action after a shown interstitial, and the second when ads are
        // off, the activity is null or no interstitial is held.
        ActivityResultHelper.handle(this.fragment.hostActivity, new LogUploadAndNavigateBack(this.fragment), new LogUploadAndNavigateBackRetry(this.fragment));
        return Unit.INSTANCE;
    }
}
