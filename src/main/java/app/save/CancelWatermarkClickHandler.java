/*
 * Click callback for the cancel button in the remove-watermark dialog: it logs the click, stops
 * the pending ad countdown and hides the dialog. It shares the activity's adCountDownTimer field
 * with RemoveWatermarkClickHandler, ShowAdClickHandler and WatermarkAdTimer.
 */
package app.save;

import android.app.Application;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.binding.SaveAndShareBinding;

public final class CancelWatermarkClickHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;

   public CancelWatermarkClickHandler(SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      SaveAndShareActivity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, "remove_watermark_cancel_btn_click", null, null);
      // Cancelling stops WatermarkAdTimer.onFinish from later showing the ad. Clearing the field
      // afterwards tells the other handlers that no countdown is pending, and a null timer is
      // skipped.
      CountDownTimer timer = host.adCountDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      host.adCountDownTimer = null;
      SaveAndShareBinding binding = host.binding;
      View dialog = binding.removeWatermarkDialog;
      // The dialog is hidden here by setting it to GONE directly rather than through
      // ClipboardHelper.hide.
      dialog.setVisibility(View.GONE);
      return Unit.INSTANCE;
   }
}
