/*
 * Bottom sheet with Upscale and Remove-ads buttons. It keeps the host activity, context and
 * NavController for its click listeners, which receive this fragment. It exposes the
 * activity-scoped MainViewModel through a lazy that resolves on the first getValue(). Both buttons
 * ignore repeat taps within 1000 ms.
 */
package com.renvomex.magicai.artify.ui.fragments.upscale;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import app.upscale.HiltBottomSheetFragment;
import app.upscale.RemoveAdsClickListener;
import app.upscale.UpscaleButtonClickListener;
import common.ClipboardHelper;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/** The upscale sheet opened from the result screen: Upscale and Remove ads. */
public final class UpscaleFragment extends HiltBottomSheetFragment {

    public AppCompatActivity activity;
    public Context context;
    public NavController navController;

    /**
     * Built from the activity's store, factory and creation extras, so it yields the same
     * MainViewModel as HomeFragment and ResultFragment. The lambdas call requireActivity(), so the
     * value must not be read before the fragment is attached.
     */
    public final Lazy<MainViewModel> mainViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looked up here rather than in onCreate; it is set before either button can be tapped.
        navController = NavHostFragment.findNavController(this);
        AppHelpers.logEvent(requireActivity().getApplication(), "upscale_screen", null, null);
        View view = inflater.inflate(R.layout.upscale_sheet, container, false);
        ClipboardHelper.setSafeOnClickListener(view.findViewById(R.id.upscaleBtn), 1000, new UpscaleButtonClickListener(this));
        ClipboardHelper.setSafeOnClickListener(view.findViewById(R.id.removeAdsBtn), 1000, new RemoveAdsClickListener(this));
        return view;
    }
}
