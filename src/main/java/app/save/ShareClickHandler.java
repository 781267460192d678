/*
 * Click callback for the share button. It logs the click through the AnalyticsEvent enum's name,
 * reads the "imageUri" extra from the activity's launch intent and hands that URI to
 * ClipboardHelper.shareImage.
 */
package app.save;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import analytics.AnalyticsEvent;
import common.ClipboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareClickHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;

   public ShareClickHandler(SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      SaveAndShareActivity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, AnalyticsEvent.SAVE_SHARE_BTN_CLICK.getEventName());
      // The typed overload only exists from API 33 on
      Uri uri = (Uri) (Build.VERSION.SDK_INT >= 33 ? host.getIntent().getParcelableExtra("imageUri", Uri.class)
              : host.getIntent().getParcelableExtra("imageUri"));
      // If the intent has no "imageUri" extra, the click does nothing beyond logging, without
      // showing any error.
      if (uri != null) {
         ClipboardHelper.shareImage(host, uri);
      }

      return Unit.INSTANCE;
   }
}
