/*
 * Glide request listener that reveals grid slot 6 of the home screen once its image arrives. On
 * success it fills item6Image, makes item6Container visible and hides shimmerViewContainer6, in
 * that order. It works only through the binding passed at construction. Both callbacks return
 * true, which tells Glide the event is handled, so Glide never applies the resource or an error
 * drawable to the target itself.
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
 * Load listener for grid slot 6. It shows the drawable and hides that slot's shimmer.
 */
public final class Item6ImageListener implements RequestListener<Drawable> {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public Item6ImageListener(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
        this.fragment = homeFragment;
        this.binding = mainScreenBinding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Nothing in the slot changes on failure: the container and shimmer keep whatever
        // visibility they had.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        HomeFragment homeFragment = this.fragment;
        MainScreenBinding mainScreenBinding = homeFragment.binding;
        MainScreenBinding binding = this.binding;
        // The image is set before its container becomes VISIBLE (0). The shimmer is then set GONE
        // (8).
        binding.item6Image.setImageDrawable(drawable);
        View view = binding.item6Container;
        // If the binding field is null, this throws a NullPointerException naming item6Container
        // before any visibility changes.
        Intrinsics.checkNotNullExpressionValue(view, "item6Container");
        view.setVisibility(View.VISIBLE);
        View shimmerView = binding.shimmerViewContainer6;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmerViewContainer6");
        // The shimmer is hidden only after the container is shown, so the slot is never left with
        // neither view visible.
        shimmerView.setVisibility(View.GONE);
        // Returns true for every resource.
        return true;
    }
}
