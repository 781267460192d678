/*
 * Click callback for the remove-watermark button. Users who are neither subscribed nor have made a
 * purchase get the remove-watermark dialog, an ad preload and a three-second WatermarkAdTimer,
 * which shows the ad when it finishes. Everyone else saves the current bitmap at once. The new
 * timer is stored in the activity's adCountDownTimer field, which the cancel and show-ad handlers
 * also stop.
 */
package app.save;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareViewModel;

import app.billing.BillingState;
import helpers.ActivityResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import ui.binding.SaveAndShareBinding;

public final class RemoveWatermarkClickHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;
   public final SaveAndShareBinding binding;

   public RemoveWatermarkClickHandler(SaveAndShareBinding binding, SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object view) {
      SaveAndShareActivity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, "save_remove_watermark_btn_click", null, null);
      // Users without a purchase get the dialog and a countdown before the ad
      if (!BillingState.isSubscribed() && !BillingState.isPurchased()) {
         Application screenApplication = host.getApplication();
         AppHelpers.logEvent(screenApplication, "remove_watermark_screen", null, null);
         SaveAndShareBinding activityBinding = host.binding;
         View dialog = activityBinding.removeWatermarkDialog;
         // 0 is View.VISIBLE.
         dialog.setVisibility(0);
         // The ad is requested as soon as the dialog opens, so it can load during the countdown.
         // Both load callbacks do nothing.
         ActivityResultHelper.loadAd(host, AdLoadSuccessAction.INSTANCE, AdLoadFailureAction.INSTANCE);
         DurationUnit unit = DurationUnit.SECONDS;
         // For SECONDS, the countdown is 3 × 1000 = 3000 ms and the interval is 1000 ms, so onTick
         // runs at about 3000, 2000 and 1000 ms remaining before onFinish.
         long millisInFuture = DurationUnitKt.toTimeUnit(unit).toMillis(3);
         long countDownInterval = DurationUnitKt.toTimeUnit(unit).toMillis(1);
         // A second tap while a countdown runs cancels the old timer first, so two timers cannot
         // both reach onFinish and call showAd twice.
         if (host.adCountDownTimer != null) {
            host.adCountDownTimer.cancel();
         }
         (host.adCountDownTimer = new WatermarkAdTimer(this.binding, this.activity, millisInFuture, countDownInterval)).start();
      } else {
         // A subscribed or purchasing user skips the ad and saves directly. The bitmap comes from
         // the view model, where ResultImageTarget stores it.
         SaveAndShareViewModel viewModel = host.getViewModel();
         Context applicationContext = host.getApplicationContext();
         viewModel.saveImage(applicationContext, host.getViewModel().bitmap);
      }

      return Unit.INSTANCE;
   }
}
