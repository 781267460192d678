/*
 * Does the same as the plain navigate-back callback: logs crop_uploading_completed through the
 * host application when both activity and application are present, then navigates up when a nav
 * controller exists. It returns Unit in every case.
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

public final class LogUploadAndNavigateBackRetry extends Lambda implements Function0 {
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

    public LogUploadAndNavigateBackRetry(CropFragment fragment) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
