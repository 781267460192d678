/*
 * Handles a tap on the generate button: it reads the typed prompt, merges it into the view model's
 * text-to-image request using the selected style's templates, then checks network and billing
 * before starting a launch chain. The prompt goes from the search input through
 * ClipboardHelper.trimPrompt into MainViewModel.prompt and its request. The chain then runs
 * through ActivityResultHelper.checkAndLaunch into CheckCoinsAndPurchase and ShowPurchaseFlow. A
 * negative coin count instead posts an OUT_OF_COINS error state, which UiStateObserver turns into
 * navigation to the purchase screen. Empty input and a missing network end in a toast.
 */
package app.home.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.helper.ResponseCodes;
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem;
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import app.billing.BillingState;
import common.ClipboardHelper;
import common.SaveState;
import kotlin.jvm.functions.Function1;
import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ui.binding.MainScreenBinding;
import kotlin.Unit;

public final class GenerateClickHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public GenerateClickHandler(MainScreenBinding binding, HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The tapped View is only checked for null, and a null argument throws before anything
        // else runs.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        HomeFragment homeFragment = this.fragment;
        Activity activity = homeFragment.hostActivity;
        // The analytics event is logged only when the fragment has a host activity with an
        // application; without one the click still goes on.
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                AppHelpers.logEvent(application, "home_generate_btn_click", null, null);
            }
        }
        MainScreenBinding fragmentBinding = homeFragment.binding;
        // The binding must still be non-null, so the view must exist; otherwise this throws before
        // any input is read.
        Intrinsics.checkNotNull(fragmentBinding);
        Editable text = fragmentBinding.searchInput.getText();
        // A null result from trimPrompt skips everything below and ends in the "Please Enter
        // Prompt" toast.
        String prompt = ClipboardHelper.trimPrompt(text != null ? text.toString() : null);
        if (prompt != null) {
            homeFragment.getViewModel().prompt = prompt;
            TextToImageRequest request = homeFragment.getViewModel().request;
            StyleResponseItem style = homeFragment.getViewModel().selectedStyle.getValue();
            // With no selected style both templates are null, so the typed prompt and negative
            // prompt are used as they are.
            String templatePrompt = style != null ? style.getInstance_prompt() : null;
            // The picked style's prompt template gets "{user_prompt}" replaced by the typed text.
            // Without a template the typed text becomes the prompt.
            request.setPrompt(templatePrompt != null ? StringsKt.replace(templatePrompt, "{user_prompt}", prompt, false) : prompt);
            String negativePrompt = homeFragment.getViewModel().negativePrompt;
            if (negativePrompt != null) {
                TextToImageRequest negativeRequest = homeFragment.getViewModel().request;
                String templateNegativePrompt = style != null ? style.getNegative_prompt() : null;
                // Example: the template "blurry, {user_negative_prompt}" with the negative prompt
                // "text" gives "blurry, text"; matching is case-sensitive because ignoreCase is
                // false. When the view model's negativePrompt is null, the request keeps whatever
                // negative prompt it already had, such as one set by a template click handler.
                negativeRequest.setNegative_prompt(templateNegativePrompt != null ? StringsKt.replace(templateNegativePrompt, "{user_negative_prompt}", negativePrompt, false) : negativePrompt);
            }
            if (homeFragment.getViewModel().request.getPrompt() != null) {
                Context context = homeFragment.hostContext;
                // A missing host context is handled the same as no network, and in that case the
                // toast below is skipped too.
                if (context != null && ClipboardHelper.isNetworkAvailable(context)) {
                    MainViewModel viewModel = homeFragment.getViewModel();
                    // Subscription, premium, or a coin count of zero or more lets the chain start.
                    // checkAndLaunch gets a no-op, a view-model reset and CheckCoinsAndPurchase as
                    // its three callbacks.
                    if (BillingState.hasSubscription() || BillingState.isPremium() || BillingState.coins() >= 0) {
                        ActivityResultHelper.checkAndLaunch(homeFragment.hostActivity, NoOpCallback.INSTANCE, new ResetViewModelCallback(homeFragment), new CheckCoinsAndPurchase(homeFragment));
                        Unit unit = Unit.INSTANCE;
                    } else {
                        // UiStateObserver handles an ErrorState with this code by closing the
                        // response dialog and navigating to the purchase destination.
                        viewModel.state.setValue(new SaveState.ErrorState<>(ResponseCodes.OUT_OF_COINS.getCode(), "Purchase Coins! To Proceed!"));
                    }
                } else {
                    Context toastContext = homeFragment.hostContext;
                    if (toastContext != null) {
                        String string = homeFragment.getString(R.string.connect_internet);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connect_internet)");
                        ClipboardHelper.showToast(toastContext, string);
                    }
                }
            } else {
                Context context = homeFragment.hostContext;
                if (context != null) {
                    ClipboardHelper.showToast(context, "Enter Prompt!");
                }
            }
        } else {
            Context context = homeFragment.hostContext;
            if (context != null) {
                ClipboardHelper.showToast(context, "Please Enter Prompt");
            }
        }
        return Unit.INSTANCE;
    }
}
