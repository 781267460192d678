package app.cropper.tasks;

import android.app.Activity;
import android.app.Application;

import androidx.navigation.d_2;

import com.google.android.gms.internal.ads.bg;
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import gd.a_2;
import hd.k_2;
import vc.s_2;

/**
 * Same body as LogUploadAndNavigateBack, so both callbacks given to the handler end with the same
 * log and navController step.
 */
public final class LogUploadAndNavigateBackRetry extends k_2 implements a_2 {
    public final CropFragment fragment;

    @Override
    public final Object c() {
        Activity activity = this.fragment.hostActivity;
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                bg.i(application, "crop_uploading_completed", null, null);
            }
        }
        // Fields are read when called, so a fragment that has lost these references by then skips
        // only the null steps.
        d_2 navController = this.fragment.navController;
        if (navController != null) {
            navController.o();
        }
        return s_2.a;
    }

    public LogUploadAndNavigateBackRetry(CropFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
