/*
 * Handles clicks on the pro button of the generations screen. It logs a named event through
 * AppHelpers when the host activity and its application are available. It then navigates from this
 * fragment to the pro activity through the fragment's NavController.
 */
package bc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final MyGenerationFragment fragment;

    public ProButtonClickListener(MyGenerationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        Application application;
        Intrinsics.checkNotNullParameter(view, "it");
        MyGenerationFragment myGenerationFragment = this.fragment;
        // Any exception from logging or navigating is caught and written to the debug log, and the
        // click still returns normally.
        try {
            Activity activity = myGenerationFragment.activity;
            if (activity != null && (application = activity.getApplication()) != null) {
                AppHelpers.logEvent(application, "generation_pro_btn_click", null, null);
            }
            NavController navController = myGenerationFragment.navController;
            if (navController != null) {
                // An empty Bundle and null NavOptions leave the action's default arguments and
                // options in effect.
                navController.navigate(R.id.action_myGenerationFragment_to_proActivity, new Bundle(), null);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            Log.d("ZORAN", "initListeners: " + e.getMessage());
            return Unit.INSTANCE;
        }
    }
}
