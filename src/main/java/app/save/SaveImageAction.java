/*
 * Callback that ActivityResultHelper.showAd receives from ShowAdClickHandler and WatermarkAdTimer.
 * It asks the view model to save its current bitmap and leaves the remove-watermark dialog as it
 * is.
 */
package app.save;

import android.content.Context;

import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveImageAction extends Lambda implements Function0 {
   public final SaveAndShareActivity activity;

   public SaveImageAction(SaveAndShareActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      SaveAndShareActivity host = this.activity;
      SaveAndShareViewModel viewModel = host.getViewModel();
      Context applicationContext = host.getApplicationContext();
      // The bitmap is read when the callback runs, not when it is created.
      viewModel.saveImage(applicationContext, host.getViewModel().bitmap);
      return Unit.INSTANCE;
   }
}
