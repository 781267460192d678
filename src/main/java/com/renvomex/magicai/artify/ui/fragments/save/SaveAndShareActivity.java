/*
 * Shows the image passed in the "imageUri" extra and hosts the save, share, watermark and upgrade
 * actions. Glide decodes the Uri into a bitmap and hands it to ResultImageTarget while the shimmer
 * runs. Save progress comes from SaveAndShareViewModel.saveState, and each emission passes through
 * a wrapper here before reaching SaveStateObserver. Each button uses a throttled click listener
 * with the default 1000 ms interval and a handler that receives this activity.
 */
package com.renvomex.magicai.artify.ui.fragments.save;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AppHelpers;

import app.save.BackButtonHandler;
import app.save.CancelWatermarkClickHandler;
import app.save.DoneClickHandler;
import app.save.InjectableActivity;
import app.save.ProClickHandler;
import app.save.RemoveWatermarkClickHandler;
import app.save.ResultImageTarget;
import app.save.SaveStateObserver;
import app.save.ShareClickHandler;
import app.save.ShowAdClickHandler;
import common.ClipboardHelper;
import common.SaveState;
import ui.binding.SaveAndShareBinding;

/** Shows the saved image with share, remove-watermark, pro and done actions. */
public final class SaveAndShareActivity extends InjectableActivity {
    public SaveAndShareBinding binding;
    public CountDownTimer adCountDownTimer;
    private SaveAndShareViewModel viewModel;

    /**
     * Created on first use and then cached. The provider is scoped to this activity, so it would
     * return the same instance anyway.
     */
    public final SaveAndShareViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SaveAndShareViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SaveAndShareBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AppHelpers.logEvent(getApplication(), "save_screen", null, null);
        // The typed getParcelableExtra exists only from API 33; older releases use the untyped,
        // deprecated form. A missing extra yields null, which is passed to Glide as is.
        Uri uri = Build.VERSION.SDK_INT >= 33 ? getIntent().getParcelableExtra("imageUri", Uri.class)
                : getIntent().getParcelableExtra("imageUri");
        // Started before the load, so the placeholder animates while the image decodes.
        binding.shimmerViewContainer.startShimmer();
        Glide.with(this).asBitmap().load(uri).into(new ResultImageTarget(binding, this));
        SaveStateObserver observer = new SaveStateObserver(binding, this);
        getViewModel().saveState.observe(this, state -> {
            // Share sends the clean copy once it is saved.
            if (state instanceof SaveState.SaveRequested) {
                // The intent is updated before observer.invoke runs, so anything that reads
                // "imageUri" from the intent during or after that call gets the saved Uri.
                getIntent().putExtra("imageUri", (Uri) ((SaveState.SaveRequested<?>) state).response);
            }
            observer.invoke(state);
        });
        // Each call keeps its own last-click time, so the seven buttons are throttled
        // independently.
        ClipboardHelper.setSafeOnClickListener(binding.backBtn, new BackButtonHandler(this));
        ClipboardHelper.setSafeOnClickListener(binding.doneBtn, new DoneClickHandler(this));
        ClipboardHelper.setSafeOnClickListener(binding.proBtn, new ProClickHandler(this));
        ClipboardHelper.setSafeOnClickListener(binding.shareBtn, new ShareClickHandler(this));
        ClipboardHelper.setSafeOnClickListener(binding.removeWatermarkBtn, new RemoveWatermarkClickHandler(binding, this));
        ClipboardHelper.setSafeOnClickListener(binding.showAdBtn, new ShowAdClickHandler(this));
        ClipboardHelper.setSafeOnClickListener(binding.cancelBtn, new CancelWatermarkClickHandler(this));
    }
}
