/*
 * Click callback for the dialog's show-ad button. It shows the ad immediately instead of waiting
 * for the countdown, then stops the pending WatermarkAdTimer.
 */
package app.save;

import android.app.Application;
import android.os.CountDownTimer;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import helpers.ActivityResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAdClickHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;

   public ShowAdClickHandler(SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      SaveAndShareActivity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, "remove_watermark_show_ad_btn_click", null, null);
      // The arguments match those passed by WatermarkAdTimer.onFinish. Which of the save, dismiss,
      // hide and save-and-hide callbacks runs is decided inside ActivityResultHelper.showAd.
      ActivityResultHelper.showAd(host, new SaveImageAction(host), AdDismissAction.INSTANCE, new HideWatermarkAction(host), new SaveAndHideWatermarkAction(host));
      // Cancelling after showAd stops the timer's onFinish from calling showAd a second time. A
      // null field means no countdown is pending.
      CountDownTimer timer = host.adCountDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      host.adCountDownTimer = null;
      return Unit.INSTANCE;
   }
}
