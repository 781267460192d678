/*
 * Glide load listener for one grid slot that takes over Glide's handling of the load result.
 * Returning true from both callbacks tells Glide the outcome is already handled, so the request's
 * target is never told of it. On success this class therefore puts the drawable into the slot's
 * image view itself, shows the slot container and removes its shimmer.
 */
package app.home.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import ui.binding.MainScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Load listener for grid slot 5. It shows the drawable and hides that slot's shimmer.
 * Item6ImageListener and Item7ImageListener differ only in which slot's views they touch.
 */
public final class Item5ImageListener implements RequestListener<Drawable> {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public Item5ImageListener(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
        this.fragment = homeFragment;
        this.binding = mainScreenBinding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure no view is touched: the container keeps its earlier visibility and the
        // shimmer stays on screen.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        HomeFragment homeFragment = this.fragment;
        MainScreenBinding mainScreenBinding = homeFragment.binding;
        MainScreenBinding binding = this.binding;
        // The drawable has to be set here, because returning true below stops Glide from passing
        // it to the target.
        binding.item5Image.setImageDrawable(drawable);
        View view = binding.item5Container;
        Intrinsics.checkNotNullExpressionValue(view, "item5Container");
        view.setVisibility(View.VISIBLE);
        View shimmerView = binding.shimmerViewContainer5;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmerViewContainer5");
        shimmerView.setVisibility(View.GONE);
        return true;
    }
}
