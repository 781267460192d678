/*
 * Handles clicks on the save button. It logs a named event and then saves the current image
 * through saveCurrentImage, checking the storage write permission first on older Android versions.
 * If the permission is missing, it does one of two things. When the system says a rationale should
 * be shown, it navigates to a destination by id with screen_name set to "generations". Otherwise
 * it requests the permission through the fragment's permissionLauncher.
 */
package bc;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SaveClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final MyGenerationFragment fragment;

    public SaveClickListener(MyGenerationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        Application application;
        Intrinsics.checkNotNullParameter(view, "it");
        MyGenerationFragment myGenerationFragment = this.fragment;
        Activity activity = myGenerationFragment.activity;
        if (activity != null && (application = activity.getApplication()) != null) {
            AppHelpers.logEvent(application, "generation_save_btn_click", null, null);
        }
        // Below Android 10 saving needs the storage permission
        if (Build.VERSION.SDK_INT < 29) {
            AppCompatActivity hostActivity = myGenerationFragment.activity;
            // With no host activity on these versions, the click does nothing beyond logging the
            // event.
            if (hostActivity != null) {
                if (ContextCompat.checkSelfPermission(hostActivity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // This returns true after the user has declined once without choosing not to
                    // be asked again. In that case a separate screen is shown instead of the
                    // system prompt.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        try {
                            NavController navController = myGenerationFragment.navController;
                            if (navController != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("screen_name", "generations");
                                navController.navigate(2131361866, bundle, null);
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            // Any exception from launching the request is ignored, so the click
                            // has no further effect.
                            myGenerationFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    // The permission is already granted, so the save starts right away, the same
                    // as on newer versions.
                    myGenerationFragment.saveCurrentImage();
                }
            }
        } else {
            // From API 29 on, the permission is not checked at all.
            myGenerationFragment.saveCurrentImage();
        }
        return Unit.INSTANCE;
    }
}
