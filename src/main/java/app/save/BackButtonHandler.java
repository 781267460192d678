/*
 * Click callback for the save screen's back button: it logs a "save_back_btn_click" event and then
 * finishes the activity. It saves nothing and opens no other screen.
 */
package app.save;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackButtonHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;

   public BackButtonHandler(SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * The event is logged before finish() so that it is recorded while the activity is still
    * running; the view argument is ignored.
    */
   @Override
   public final Object invoke(Object view) {
      Activity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, "save_back_btn_click", null, null);
      host.finish();
      return Unit.INSTANCE;
   }
}
