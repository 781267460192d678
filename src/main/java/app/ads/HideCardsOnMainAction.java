/*
 * Hides the ad-related views of whichever screen is current. For MainActivity it takes the first
 * fragment of the held NavHostFragment. For a home, image-to-image or result screen it sets that
 * screen's nativeAdCv view INVISIBLE, and it then hides the activity's rootLayout for users who
 * are neither premium nor subscribed. For SaveAndShareActivity only the rootLayout step applies.
 * Each link in every view chain is null-checked, so a missing binding or view is skipped without
 * error. ShowCardsOnMainAction undoes these same steps.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.ads.MediumNativeLayoutBinding;
import com.renvomex.magicai.artify.ui.activities.main.MainActivity;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.ImageToImageFragment;
import com.renvomex.magicai.artify.ui.fragments.result.ResultFragment;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import app.billing.BillingState;
import ui.binding.DetailScreenBinding;
import ui.binding.MainActivityBinding;
import ui.binding.MainScreenBinding;
import ui.binding.ResultScreenBinding;
import ui.binding.SaveAndShareBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Hides the progress card of the current screen and the banner container.
 */
public final class HideCardsOnMainAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Activity whose views are changed. Its runtime type picks the branch, and any other type
     * makes invoke() do nothing.
     */
    public final Activity activity;
    /**
     * Shared holder for the navigation host; a null element means no fragment card is hidden.
     */
    public final Ref.ObjectRef<NavHostFragment> navHostFragment;

    @Override
    public final Unit invoke() {
        Activity activity = this.activity;
        if (activity instanceof MainActivity) {
            NavHostFragment hostFragment = this.navHostFragment.element;
            FragmentManager fragmentManager;
            List<Fragment> fragments;
            Fragment currentFragment;
            // The first fragment listed by the host's fragment manager is taken as the current
            // screen. A missing host, manager or an empty list leaves it null, and no card is touched.
            if (hostFragment != null && (fragmentManager = hostFragment.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null
                    && !fragments.isEmpty()) {
                currentFragment = fragments.get(0);
            } else {
                currentFragment = null;
            }
            // Each screen keeps its card in a different binding field: home and image-to-image use
            // mediumNativeLayout, result uses cardTop. Any other fragment type leaves the cards
            // alone.
            if (currentFragment instanceof HomeFragment) {
                MainScreenBinding mainScreenBinding = ((HomeFragment) currentFragment).binding;
                // A null binding, layout or card stops this branch with no view changed.
                if (mainScreenBinding != null) {
                    MediumNativeLayoutBinding progressInfo = mainScreenBinding.mediumNativeLayout;
                    if (progressInfo != null) {
                        View card = progressInfo.nativeAdCv;
                        if (card != null) {
                            // INVISIBLE, not GONE: the card keeps its layout space and showing it
                            // again does not shift the screen.
                            card.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (currentFragment instanceof ImageToImageFragment) {
                DetailScreenBinding detailScreenBinding = ((ImageToImageFragment) currentFragment).binding;
                if (detailScreenBinding != null) {
                    MediumNativeLayoutBinding progressInfo = detailScreenBinding.mediumNativeLayout;
                    if (progressInfo != null) {
                        View card = progressInfo.nativeAdCv;
                        if (card != null) {
                            card.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (currentFragment instanceof ResultFragment) {
                // The result screen reaches its card through cardTop rather than
                // mediumNativeLayout.
                ResultScreenBinding resultScreenBinding = ((ResultFragment) currentFragment).binding;
                if (resultScreenBinding != null) {
                    MediumNativeLayoutBinding cardTop = resultScreenBinding.cardTop;
                    if (cardTop != null) {
                        View card = cardTop.nativeAdCv;
                        if (card != null) {
                            card.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            // The rootLayout step runs after the card step whatever fragment was found, even when
            // none was.
            MainActivity mainActivity = (MainActivity) activity;
            // Billing state is read at call time. Premium or subscribed users keep rootLayout as
            // it is, and the show action applies the same test.
            if (!BillingState.isPremium() && !BillingState.isSubscribed()) {
                MainActivityBinding mainActivityBinding = mainActivity.binding;
                if (mainActivityBinding != null) {
                    View rootLayout = mainActivityBinding.rootLayout;
                    if (rootLayout != null) {
                        rootLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        // SaveAndShareActivity has no fragment cards here; only its rootLayout is hidden, under
        // the same billing check.
        if (activity instanceof SaveAndShareActivity) {
            SaveAndShareActivity saveAndShareActivity = (SaveAndShareActivity) activity;
            if (!BillingState.isPremium() && !BillingState.isSubscribed()) {
                SaveAndShareBinding saveAndShareBinding = saveAndShareActivity.binding;
                if (saveAndShareBinding != null) {
                    View rootLayout = saveAndShareBinding.rootLayout;
                    if (rootLayout != null) {
                        rootLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        // Unit only satisfies the Function0 return type; callers get no result.
        return Unit.INSTANCE;
    }

    /**
     * The holder is read when invoke() runs, not here, so its value may be set after this action is
     * built.
     */
    public HideCardsOnMainAction(Activity activity, Ref.ObjectRef<NavHostFragment> navHostFragment) {
        // Arity zero for the Kotlin lambda base class, matching Function0, which takes no
        // arguments.
        super(0);
        this.activity = activity;
        this.navHostFragment = navHostFragment;
    }
}
