/*
 * Click handler for the upscale button. It logs an analytics event, navigates up, and then either
 * starts the upscale flow or warns that the network is unavailable. When the fragment has a
 * context and a network, it passes a new ObserveWithRefreshTwo to the main view model's runAction,
 * which starts the nested callback chain. Otherwise it shows a connect-to-internet toast.
 */
package app.upscale;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import common.ClipboardHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UpscaleButtonClickListener extends Lambda implements Function1 {
    public UpscaleButtonClickListener(UpscaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        this.invoke((View) value);
        return Unit.INSTANCE;
    }

    private void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Activity activity = fragment.activity;
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                AppHelpers.logEvent(application, "upscale_btn_click", null, null);
            }
        }
        // Navigation happens before the network check, so it runs even when the action is not
        // started afterwards.
        androidx.navigation.NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigateUp();
        }
        Context context = this.fragment.context;
        // A null context counts as offline and goes to the else branch. There the same null check
        // skips the toast, so nothing is shown.
        if (context != null && ClipboardHelper.isNetworkAvailable(context)) {
            this.fragment.mainViewModel.getValue().runAction(new ObserveWithRefreshTwo(this.fragment));
        } else {
            Context messageContext = this.fragment.context;
            if (messageContext != null) {
                String message = this.fragment.getString(R.string.connect_internet);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.connect_internet)");
                ClipboardHelper.showToast(messageContext, message);
            }
        }
    }

    public final UpscaleFragment fragment;
}
