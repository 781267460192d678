/*
 * Coroutine body run when an upload fails. It hides the uploading overlay and shows a failed toast
 * when a context exists. It then hands the host activity and a navigate-up callback to
 * ActivityResultHelper.handle. create builds a new instance bound to the given continuation and
 * invoke starts that copy, so each launch runs invokeSuspend on its own instance.
 */
package app.cropper.tasks;

import android.content.Context;
import android.view.View;

import binding.FragmentCropBinding;

import androidx.navigation.NavController;

import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import common.ClipboardHelper;
import helpers.ActivityResultHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment$initObserver$1$3", f = "CropFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCropBinding binding;
    public final CropFragment fragment;

    public UploadFailureCoroutine(FragmentCropBinding binding, CropFragment fragment, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadFailureCoroutine(this.binding, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadFailureCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here; otherwise the body runs straight through
        // with no suspending calls.
        ResultKt.throwOnFailure(obj);
        // Any exception while hiding the overlay is swallowed, so the toast and the navigation
        // handling below still run.
        try {
            View uploadingDialog = this.binding.uploadingDialog;
            Intrinsics.checkNotNullExpressionValue(uploadingDialog, "uploadingDialog");
            uploadingDialog.setVisibility(View.GONE);
        } catch (Exception unused) {
        }
        Context context = this.fragment.fragmentContext;
        // The message is skipped when the fragment has no context. The handler call below still
        // runs.
        if (context != null) {
            ClipboardHelper.showToast(context, "failed");
        }
        // One callback serves as both handler arguments, so whichever of them handle invokes, the
        // fragment navigates up when its nav controller is set.
        Function0<Unit> back = () -> {
            NavController navController = this.fragment.navController;
            if (navController != null) {
                navController.navigateUp();
            }
            return Unit.INSTANCE;
        };
        ActivityResultHelper.handle(this.fragment.hostActivity, back, back);
        return Unit.INSTANCE;
    }
}
