/*
 * Glide target for the result image. When the bitmap arrives, it stops and hides the shimmer
 * placeholder, shows the image view and stores the bitmap in the view model. The save actions read
 * that view-model bitmap when they run.
 */
package app.save;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import ui.binding.SaveAndShareBinding;

public final class ResultImageTarget extends CustomTarget<Bitmap> {
   public final SaveAndShareBinding binding;
   public final SaveAndShareActivity activity;

   @Override
   public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
      SaveAndShareBinding binding = this.binding;
      binding.shimmerViewContainer.stopShimmer();
      View shimmer = binding.shimmerViewContainer;
      shimmer.setVisibility(View.GONE);
      ShapeableImageView resultingIv = binding.resultingIv;
      resultingIv.setVisibility(View.VISIBLE);
      // The bitmap is stored before it is displayed. From then on, SaveImageAction,
      // SaveAndHideWatermarkAction and RemoveWatermarkClickHandler save this same bitmap.
      this.activity.getViewModel().bitmap = bitmap;
      resultingIv.setImageBitmap(bitmap);
   }

   /**
    * Empty: when Glide clears the load, the views and the stored bitmap are left as they are.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   public ResultImageTarget(SaveAndShareBinding binding, SaveAndShareActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
   }
}
