/*
 * Click handler for the remove-ads button on the upscale fragment. It logs an analytics event
 * through the activity's Application, then navigates from the upscale fragment to the pro activity
 * destination.
 */
package app.upscale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveAdsClickListener extends Lambda implements Function1 {
    public RemoveAdsClickListener(UpscaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Entry point from Kotlin's untyped Function1. It casts the argument to View, so a non-View
     * argument throws ClassCastException before the handler runs.
     */
    @Override
    public final Object invoke(Object value) {
        this.invoke((View) value);
        return Unit.INSTANCE;
    }

    private void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // A missing activity or application only skips the event, and a null navController only
        // skips navigation.
        try {
            Activity activity = this.fragment.activity;
            if (activity != null) {
                Application application = activity.getApplication();
                if (application != null) {
                    AppHelpers.logEvent(application, "upscale_remove_ads_btn_click", null, null);
                }
            }
            androidx.navigation.NavController navController = this.fragment.navController;
            if (navController != null) {
                navController.navigate(R.id.action_upscaleFragment_to_proActivity, new Bundle(), null);
            }
        }
        catch (Exception e) {
            // Any exception from logging or navigation is caught and logged under DEV_TAG.
            // String.valueOf turns a null message into the text "null".
            String message = String.valueOf(e.getMessage());
            Log.d("DEV_TAG", message);
        }
    }

    public final UpscaleFragment fragment;
}
