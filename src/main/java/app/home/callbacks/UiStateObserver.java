/*
 * Renders each SaveState it receives onto the home screen and the fragment's shared fields.
 * InProgress starts the typing hint animation, stores it in loadingAnimator and sets isLoading.
 * Every other handled state except ProcessingState cancels that animator and clears isLoading.
 * SaveRequested closes the response dialog and navigates to showOptions. ErrorState either
 * navigates to purchase, shows a toast, or offers retry. The remaining states offer retry and
 * cancel and launch a ResponseDialogHide coroutine. The order of the instanceof checks decides the
 * branch, and anything unmatched, null included, falls to the last one.
 */
package app.home.callbacks;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.textview.MaterialTextView;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.helper.ResponseCodes;
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import common.ClipboardHelper;
import common.SaveState;
import kotlin.jvm.functions.Function1;
import helpers.ActivityResultHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.MainScreenBinding;
import kotlin.Unit;

public final class UiStateObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final MainScreenBinding binding;

    public UiStateObserver(MainScreenBinding binding, HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SaveState saveState = (SaveState) obj;
        boolean loading = saveState instanceof SaveState.InProgress;
        HomeFragment homeFragment = this.fragment;
        MainScreenBinding mainScreenBinding = this.binding;
        if (loading) {
            Log.d("TAG", "initObservers: Loading");
            // hintIndex goes back to 0 so PromptHintCycler shows AdConfig.hints from the first
            // entry on each new load.
            homeFragment.hintIndex = 0;
            MaterialTextView userGuideTv = mainScreenBinding.userGuideTv;
            Intrinsics.checkNotNullExpressionValue(userGuideTv, "userGuideTv");
            // The returned AnimatorSet is kept on the fragment so the finishing branches below can
            // cancel it.
            homeFragment.loadingAnimator = ClipboardHelper.typeAnimate(userGuideTv, new PromptHintCycler(mainScreenBinding, homeFragment));
            View tryAgain = mainScreenBinding.tryAgain;
            Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
            tryAgain.setVisibility(View.GONE);
            View cancel = mainScreenBinding.cancel;
            Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
            cancel.setVisibility(View.GONE);
            View userGuide = mainScreenBinding.userGuideTv;
            Intrinsics.checkNotNullExpressionValue(userGuide, "userGuideTv");
            userGuide.setVisibility(View.VISIBLE);
            View dialogContainer = mainScreenBinding.responseDialogContainer;
            Intrinsics.checkNotNullExpressionValue(dialogContainer, "responseDialogContainer");
            dialogContainer.setVisibility(View.VISIBLE);
            // ShowNativeAdsAction shows its views only while the fragment is added.
            ActivityResultHelper.bindOrShow(homeFragment.hostActivity, new MediumNativeAdBinder(homeFragment), new ShowNativeAdsAction(homeFragment));
            homeFragment.getViewModel().isLoading = true;
        } else if (saveState instanceof SaveState.SaveRequested) {
            StringBuilder sb = new StringBuilder("initObservers: ");
            SaveState.SaveRequested saveRequested = (SaveState.SaveRequested) saveState;
            // The payload is cast to TextToImageResponse here only so its status can be logged.
            sb.append(((TextToImageResponse) saveRequested.response).getStatus());
            sb.append(" Success");
            Log.d("TAG", sb.toString());
            // Any exception in the steps below is logged under the MARLOW tag and the remaining
            // steps are skipped; if navigate throws, the state is not reset to null.
            try {
                AnimatorSet animatorSet = homeFragment.loadingAnimator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                View dialogContainer = mainScreenBinding.responseDialogContainer;
                Intrinsics.checkNotNullExpressionValue(dialogContainer, "responseDialogContainer");
                dialogContainer.setVisibility(View.GONE);
                homeFragment.getViewModel().isLoading = false;
                NavController navController = homeFragment.navController;
                if (navController != null) {
                    // When navController is null the navigation is skipped, but the state is still
                    // reset afterward.
                    navController.navigate(R.id.showOptions, new Bundle(), null);
                }
                // Handled once, so a new home view (back from the result) does not open it again.
                homeFragment.getViewModel().state.setValue(null);
            } catch (Exception e) {
                Log.d("MARLOW", "textToImageResponse: " + e.getMessage());
            }
        } else if (saveState instanceof SaveState.ErrorState) {
            SaveState.ErrorState errorState = (SaveState.ErrorState) saveState;
            Log.d("TAG", "initObservers: " + errorState.message + " Error");
            // The animator is cancelled and isLoading cleared before the code is matched, so all
            // three sub-cases end with loading off.
            AnimatorSet animatorSet = homeFragment.loadingAnimator;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            homeFragment.getViewModel().isLoading = false;
            // GenerateClickHandler posts OUT_OF_COINS for a negative coin count. Here the dialog
            // closes and the purchase destination opens, and any navigation error is dropped.
            if (errorState.code == ResponseCodes.OUT_OF_COINS.getCode()) {
                View dialogContainer = mainScreenBinding.responseDialogContainer;
                Intrinsics.checkNotNullExpressionValue(dialogContainer, "responseDialogContainer");
                dialogContainer.setVisibility(View.GONE);
                try {
                    NavController navController = homeFragment.navController;
                    if (navController != null) {
                        navController.navigate(R.id.purchase, new Bundle(), null);
                    }
                } catch (Exception ignored) {
                }
            } else if (errorState.code == ResponseCodes.ENTER_PROMPT.getCode()) {
                // ENTER_PROMPT closes the dialog and shows a toast, which is skipped when there is
                // no host context; retry and cancel stay as they were.
                View dialogContainer = mainScreenBinding.responseDialogContainer;
                Intrinsics.checkNotNullExpressionValue(dialogContainer, "responseDialogContainer");
                dialogContainer.setVisibility(View.GONE);
                Context context = homeFragment.hostContext;
                if (context != null) {
                    ClipboardHelper.showToast(context, "Enter Prompt!");
                }
            } else {
                // Any other code shows retry and cancel and launches ResponseDialogHideOnError in
                // the fragment's lifecycle scope, which cancels it when that lifecycle is
                // destroyed.
                View tryAgain = mainScreenBinding.tryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
                tryAgain.setVisibility(View.VISIBLE);
                View cancel = mainScreenBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                cancel.setVisibility(View.VISIBLE);
                // The lambda ignores its scope and passes the binding and the continuation on to
                // the suspend function.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResponseDialogHideOnErrorKt.ResponseDialogHideOnError(mainScreenBinding, (Continuation) continuation));
                View userGuide = mainScreenBinding.userGuideTv;
                Intrinsics.checkNotNullExpressionValue(userGuide, "userGuideTv");
                // The guide is INVISIBLE, not GONE, so it keeps its space in the layout.
                userGuide.setVisibility(View.INVISIBLE);
            }
        } else if (saveState instanceof SaveState.ProcessingState) {
            // ProcessingState only logs its value; the animation, the dialog and isLoading keep
            // what InProgress set.
            Log.d("TAG", "initObservers: " + ((SaveState.ProcessingState) saveState).value + " Process");
        } else {
            // Failed, overloaded, exception and unknown states all show retry and cancel. Each
            // launches its own ResponseDialogHide function.
            if (saveState instanceof SaveState.FailedState) {
                // The error is only logged, then the same retry-and-cancel steps follow as for the
                // other failure states.
                Log.d("TAG", "initObservers: " + ((SaveState.FailedState) saveState).error + " Failed");
                AnimatorSet animatorSet = homeFragment.loadingAnimator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                View tryAgain = mainScreenBinding.tryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
                tryAgain.setVisibility(View.VISIBLE);
                View cancel = mainScreenBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                cancel.setVisibility(View.VISIBLE);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResponseDialogHideOnFailedKt.ResponseDialogHideOnFailed(mainScreenBinding, (Continuation) continuation));
            } else if (saveState instanceof SaveState.OverloadedState) {
                Log.d("TAG", "initObservers: Overloaded");
                AnimatorSet animatorSet = homeFragment.loadingAnimator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                View tryAgain = mainScreenBinding.tryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
                tryAgain.setVisibility(View.VISIBLE);
                View cancel = mainScreenBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                cancel.setVisibility(View.VISIBLE);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResponseDialogHideOnOverloadedKt.ResponseDialogHideOnOverloaded(mainScreenBinding, (Continuation) continuation));
            } else if (saveState instanceof SaveState.ExceptionState) {
                Log.d("TAG", "initObservers: " + ((SaveState.ExceptionState) saveState).exception + " Exceptions");
                AnimatorSet animatorSet = homeFragment.loadingAnimator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                View tryAgain = mainScreenBinding.tryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
                tryAgain.setVisibility(View.VISIBLE);
                View cancel = mainScreenBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                cancel.setVisibility(View.VISIBLE);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResponseDialogHideOnExceptionKt.ResponseDialogHideOnException(mainScreenBinding, (Continuation) continuation));
            } else {
                // A null state ends up here too, because instanceof is false for null, and it is
                // handled as unknown.
                Log.d("TAG", "initObservers: else");
                AnimatorSet animatorSet = homeFragment.loadingAnimator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                View tryAgain = mainScreenBinding.tryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgain, "tryAgain");
                tryAgain.setVisibility(View.VISIBLE);
                View cancel = mainScreenBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                cancel.setVisibility(View.VISIBLE);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResponseDialogHideOnUnknownKt.ResponseDialogHideOnUnknown(mainScreenBinding, (Continuation) continuation));
            }
            // These steps run after whichever of the four states matched, so the guide is hidden
            // and loading ends in each case.
            View userGuide = mainScreenBinding.userGuideTv;
            Intrinsics.checkNotNullExpressionValue(userGuide, "userGuideTv");
            userGuide.setVisibility(View.INVISIBLE);
            homeFragment.getViewModel().isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
