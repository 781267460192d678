package app.home.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import ui.binding.MainScreenBinding;
import internal.Intrinsics;
import request.ImageLoadListener;

/**
 * Load listener for grid slot 6. It shows the drawable and hides that slot's shimmer.
 */
public final class Item6ImageLoader implements ImageLoadListener<Drawable> {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public Item6ImageLoader(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
        this.fragment = homeFragment;
        this.binding = mainScreenBinding;
    }

    @Override
    public boolean isHandled() {
        return true;
    }

    @Override
    public boolean onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        HomeFragment homeFragment = this.fragment;
        MainScreenBinding mainScreenBinding = homeFragment.homeBinding;
        MainScreenBinding binding = this.binding;
        // The image is set before its container becomes VISIBLE (0). The shimmer is then set GONE
        // (8).
        binding.item6Image.setImageDrawable(drawable);
        View view = binding.item6Container;
        Intrinsics.checkNotNullExpressionValue(view, "item6Container");
        view.setVisibility(0);
        View shimmerView = binding.shimmerViewContainer6;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmerViewContainer6");
        shimmerView.setVisibility(8);
        // Returns true for every resource.
        return true;
    }
}
