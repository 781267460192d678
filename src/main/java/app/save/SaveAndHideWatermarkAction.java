/*
 * Callback that ActivityResultHelper.showAd receives from ShowAdClickHandler and WatermarkAdTimer.
 * It saves the current bitmap and then hands the remove-watermark dialog to ClipboardHelper.hide,
 * combining SaveImageAction and HideWatermarkAction.
 */
package app.save;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareViewModel;

import common.ClipboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.SaveAndShareBinding;

public final class SaveAndHideWatermarkAction extends Lambda implements Function0 {
   public final SaveAndShareActivity activity;

   public SaveAndHideWatermarkAction(SaveAndShareActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      SaveAndShareActivity host = this.activity;
      SaveAndShareViewModel viewModel = host.getViewModel();
      Context applicationContext = host.getApplicationContext();
      // The bitmap is read from the view model at call time, so it is whatever ResultImageTarget
      // last stored there. The application context is passed rather than the activity.
      viewModel.saveImage(applicationContext, host.getViewModel().bitmap);
      SaveAndShareBinding binding = host.binding;
      ConstraintLayout dialog = binding.removeWatermarkDialog;
      // The dialog is hidden only after the save has been requested.
      ClipboardHelper.hide(dialog);
      return Unit.INSTANCE;
   }
}
