package app.home.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import ui.binding.MainScreenBinding;
import internal.Intrinsics;
import request.ImageLoadListener;

/**
 * Load listener for grid slot 5. It shows the drawable and hides that slot's shimmer.
 * Item6ImageLoader and Item7ImageLoader differ only in which slot's views they touch.
 */
public final class Item5ImageLoader implements ImageLoadListener<Drawable> {
    public final MainScreenBinding binding;
    public final HomeFragment fragment;

    public Item5ImageLoader(MainScreenBinding mainScreenBinding, HomeFragment homeFragment) {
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
        binding.item5Image.setImageDrawable(drawable);
        View view = binding.item5Container;
        Intrinsics.checkNotNullExpressionValue(view, "item5Container");
        view.setVisibility(0);
        View shimmerView = binding.shimmerViewContainer5;
        Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmerViewContainer5");
        shimmerView.setVisibility(8);
        // Returns true for every resource.
        return true;
    }
}
