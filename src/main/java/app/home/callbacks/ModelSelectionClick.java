/*
 * Turns a tap on the home screen's model button into a Kotlin one-argument function call that
 * returns Unit. The fragment held from construction is read only when the tap happens: its host
 * activity leads to the Application used for logging, and its navigation controller performs the
 * move. A null activity, Application or controller just skips that step without any error.
 */
package app.home.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click handler for the model selection button. It passes the event name
 * "home_model_selection_btn_click" to AppHelpers.logEvent, then opens the myModels destination.
 */
public final class ModelSelectionClick extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ModelSelectionClick(HomeFragment homeFragment) {
        // The 1 passed to the Kotlin Lambda base class is the function's arity, matching the
        // single view argument.
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, outside the try block, so that error is not hidden by the catch
        // below.
        Intrinsics.checkNotNullParameter(view, "it");
        HomeFragment homeFragment = this.fragment;
        // Because one try block covers both steps, an exception thrown while logging also prevents
        // the navigation.
        try {
            Activity activity = homeFragment.hostActivity;
            if (activity != null) {
                Application application = activity.getApplication();
                if (application != null) {
                    AppHelpers.logEvent(application, "home_model_selection_btn_click", null, null);
                }
            }
            NavController navController = homeFragment.navController;
            if (navController != null) {
                navController.navigate(R.id.myModels, new Bundle(), null);
            }
        } catch (Exception unused) {
            // Failures while logging or navigating are ignored
        }
        return Unit.INSTANCE;
    }
}
