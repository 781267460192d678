/*
 * Glide target that receives the selected style's bitmap and moves the style card from its loading
 * look to its loaded look. StyleItemConsumer builds it with the screen binding. It stops and hides
 * the style shimmer, shows the style image and name label, and then draws the bitmap.
 * CustomTarget's no-argument constructor makes Glide load the bitmap at its original size.
 */
package app.home.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import ui.binding.MainScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StyleImageTarget extends CustomTarget<Bitmap> {
    public final MainScreenBinding binding;

    public StyleImageTarget(MainScreenBinding mainScreenBinding) {
        this.binding = mainScreenBinding;
    }

    /**
     * Clearing the load changes none of the style card's views.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        MainScreenBinding mainScreenBinding = this.binding;
        mainScreenBinding.shimmerViewContainer.stopShimmer();
        View view = mainScreenBinding.shimmerViewContainer;
        Intrinsics.checkNotNullExpressionValue(view, "shimmerViewContainer");
        view.setVisibility(View.GONE);
        ShapeableImageView shapeableImageView = mainScreenBinding.styleIv;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "styleIv");
        shapeableImageView.setVisibility(View.VISIBLE);
        View nameView = mainScreenBinding.styleNameTv;
        Intrinsics.checkNotNullExpressionValue(nameView, "styleNameTv");
        nameView.setVisibility(View.VISIBLE);
        shapeableImageView.setImageBitmap(bitmap);
    }
}
