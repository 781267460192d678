package app.home.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import ui.binding.MainScreenBinding;
import internal.Intrinsics;
import request.ImageLoadListener;

/**
 * Load listener for grid slot 7. It shows the drawable and hides that slot's shimmer.
 */
public final class Item7ImageLoader implements ImageLoadListener<Drawable> {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public Item7ImageLoader(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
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
        binding.item7Image.setImageDrawable(drawable);
        View view = binding.item7Container;
        Intrinsics.checkNotNullExpressionValue(view, "item7Container");
        view.setVisibility(0);
        View shimmerView = binding.shimmerViewContainer7;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmerViewContainer7");
        shimmerView.setVisibility(8);
        // Returns true for every resource.
        return true;
    }
}
