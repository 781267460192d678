package app.cropper.tasks;

import android.content.Context;
import android.view.View;

import binding.FragmentCropBinding;

import com.google.android.gms.internal.ads.b1_2;
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import bd.e_2;
import bd.i_2;
import gd.p_2;
import hd.j_2;
import helpers.ActivityResultHelper;
import sd.a0_2;
import util.ClipboardHelper;
import vc.s_2;
import zc.d_2;

/**
 * Runs when the upload state is neither InProgress nor SaveRequested. It carries only the binding
 * and fragment it was created with.
 */
@e_2(c = "com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment$initObserver$1$3", f = "CropFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadFailureCoroutine extends i_2 implements p_2 {
    public final FragmentCropBinding binding;
    public final CropFragment fragment;

    public UploadFailureCoroutine(FragmentCropBinding binding, CropFragment fragment, d_2<?> completion) {
        super(2, (d_2) completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final d_2<s_2> a(Object obj, d_2<?> completion) {
        // Each start gets a fresh instance with the same binding and fragment, so no instance is
        // shared between runs.
        return (d_2<s_2>) (d_2) new UploadFailureCoroutine(this.binding, this.fragment, completion);
    }

    @Override
    public final Object o(Object scope, Object completion) {
        return ((UploadFailureCoroutine) (Object) a((a0_2) scope, (d_2) completion)).r(s_2.a);
    }

    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        // A failure while hiding the dialog is swallowed so that the remaining steps still run.
        try {
            View uploadingDialog = this.binding.uploadingDialog;
            j_2.e(uploadingDialog, "uploadingDialog");
            uploadingDialog.setVisibility(8);
        } catch (Exception unused) {
        }
        Context context = this.fragment.fragmentContext;
        // The copy step is skipped when the fragment has no context. The handler call below still
        // runs.
        if (context != null) {
            ClipboardHelper.copyText(context, "failed");
        }
        ActivityResultHelper.handle(this.fragment.hostActivity, new LogUploadAndNavigateBack(this.fragment), new LogUploadAndNavigateBackRetry(this.fragment));
        return s_2.a;
    }
}
