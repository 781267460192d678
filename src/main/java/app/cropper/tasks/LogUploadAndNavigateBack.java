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
 * Zero-argument callback bound to one fragment. It reads hostActivity and navController when
 * called, not when constructed.
 */
public final class LogUploadAndNavigateBack extends k_2 implements a_2 {
    public final CropFragment fragment;

    @Override
    public final Object c() {
        Activity activity = this.fragment.hostActivity;
        // Logging is skipped when there is no activity or no application. The navController step
        // still runs either way.
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                bg.i(application, "crop_uploading_completed", null, null);
            }
        }
        d_2 navController = this.fragment.navController;
        if (navController != null) {
            navController.o();
        }
        return s_2.a;
    }

    public LogUploadAndNavigateBack(CropFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
