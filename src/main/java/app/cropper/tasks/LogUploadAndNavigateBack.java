/*
 * Zero-argument callback that logs a crop_uploading_completed event through the host activity's
 * application and then moves the fragment's navigation up one step. The event is skipped when the
 * activity or application is null, and navigation is skipped when the nav controller is null; it
 * always returns Unit.
 */
package app.cropper.tasks;

import android.app.Activity;
import android.app.Application;

import androidx.navigation.NavController;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogUploadAndNavigateBack extends Lambda implements Function0 {
    public final CropFragment fragment;

    @Override
    public final Object invoke() {
        Activity activity = this.fragment.hostActivity;
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                AppHelpers.logEvent(application, "crop_uploading_completed", null, null);
            }
        }
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }

    public LogUploadAndNavigateBack(CropFragment fragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
