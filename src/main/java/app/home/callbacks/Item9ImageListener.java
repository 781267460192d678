/*
 * Glide listener for the ninth home item image. When the load succeeds it sets the drawable on
 * item9Image by hand, makes item9Container visible and hides shimmerViewContainer9. Because both
 * callbacks return true, Glide treats the event as handled and does not pass the resource or the
 * failure on to the target.
 */
package app.home.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.MainScreenBinding;

public final class Item9ImageListener implements RequestListener<Drawable> {
    public final HomeFragment fragment;
    public final MainScreenBinding binding;

    public Item9ImageListener(MainScreenBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        MainScreenBinding fragmentBinding = this.fragment.binding;
        MainScreenBinding mainScreenBinding = this.binding;
        // The placeholder goes GONE, so it stops taking layout space.
        mainScreenBinding.item9Image.setImageDrawable(drawable);
        View container = mainScreenBinding.item9Container;
        Intrinsics.checkNotNullExpressionValue(container, "item9Container");
        container.setVisibility(View.VISIBLE);
        View shimmer = mainScreenBinding.shimmerViewContainer9;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmerViewContainer9");
        shimmer.setVisibility(View.GONE);
        return true;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load leaves every view as it was, so the shimmer placeholder keeps showing and
        // no error image appears.
        return true;
    }
}
