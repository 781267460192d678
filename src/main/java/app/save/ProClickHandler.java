/*
 * Click callback for the save screen's Pro button: it logs the click and opens ProActivity.
 */
package app.save;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProClickHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;

   public ProClickHandler(SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      SaveAndShareActivity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, "save_pro_btn_click", null, null);
      // This activity is not finished, so pressing Back on ProActivity returns to the save screen.
      host.startActivity(new Intent(host, ProActivity.class));
      return Unit.INSTANCE;
   }
}
