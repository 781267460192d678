/*
 * Restores what HideCardsOnMainAction hid by the same path. For MainActivity it takes the first
 * fragment of the held NavHostFragment and sets the nativeAdCv view of a home, image-to-image or
 * result screen VISIBLE. It then shows rootLayout for users who are neither premium nor
 * subscribed. For SaveAndShareActivity only that rootLayout step runs. It acts on whichever screen
 * is first when invoked, so a card hidden on a screen that is no longer first is not reached.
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
 * Shows the progress card of the current screen and the banner container again.
 */
public final class ShowCardsOnMainAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Activity whose views are restored; a type other than the two checked makes invoke() do
     * nothing.
     */
    public final Activity activity;
    /**
     * Holder read on each invoke; a null element means no fragment card is restored.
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
            // As in the hide action, the first listed fragment counts as the current screen, and a
            // missing host or manager or an empty list skips the cards.
            if (hostFragment != null && (fragmentManager = hostFragment.getChildFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null
                    && !fragments.isEmpty()) {
                currentFragment = fragments.get(0);
            } else {
                currentFragment = null;
            }
            // Same fragment-to-field mapping as the hide action: home and image-to-image use
            // mediumNativeLayout, result uses cardTop.
            if (currentFragment instanceof HomeFragment) {
                MainScreenBinding mainScreenBinding = ((HomeFragment) currentFragment).binding;
                // Any null along the binding chain ends this branch without changing a view.
                if (mainScreenBinding != null) {
                    MediumNativeLayoutBinding progressInfo = mainScreenBinding.mediumNativeLayout;
                    if (progressInfo != null) {
                        View card = progressInfo.nativeAdCv;
                        if (card != null) {
                            // This undoes the INVISIBLE state set by the hide action.
                            card.setVisibility(View.VISIBLE);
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
                            card.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (currentFragment instanceof ResultFragment) {
                ResultScreenBinding resultScreenBinding = ((ResultFragment) currentFragment).binding;
                if (resultScreenBinding != null) {
                    MediumNativeLayoutBinding cardTop = resultScreenBinding.cardTop;
                    if (cardTop != null) {
                        View card = cardTop.nativeAdCv;
                        if (card != null) {
                            card.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Runs whether or not a fragment card was found.
            MainActivity mainActivity = (MainActivity) activity;
            // Billing is read again here rather than remembered from the hide call. A user who
            // turns premium or subscribed between the two calls therefore keeps rootLayout as the
            // hide action set it.
            if (!BillingState.isPremium() && !BillingState.isSubscribed()) {
                MainActivityBinding mainActivityBinding = mainActivity.binding;
                if (mainActivityBinding != null) {
                    View rootLayout = mainActivityBinding.rootLayout;
                    if (rootLayout != null) {
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Only the rootLayout step applies to SaveAndShareActivity, under the same billing check.
        if (activity instanceof SaveAndShareActivity) {
            SaveAndShareActivity saveAndShareActivity = (SaveAndShareActivity) activity;
            if (!BillingState.isPremium() && !BillingState.isSubscribed()) {
                SaveAndShareBinding saveAndShareBinding = saveAndShareActivity.binding;
                if (saveAndShareBinding != null) {
                    View rootLayout = saveAndShareBinding.rootLayout;
                    if (rootLayout != null) {
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Unit only satisfies the Function0 return type.
        return Unit.INSTANCE;
    }

    /**
     * The holder is read when invoke() runs, so its value may be set after construction.
     */
    public ShowCardsOnMainAction(Activity activity, Ref.ObjectRef<NavHostFragment> navHostFragment) {
        // Arity zero for the Kotlin lambda base class, as Function0 takes no arguments.
        super(0);
        this.activity = activity;
        this.navHostFragment = navHostFragment;
    }
}
