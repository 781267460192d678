/*
 * Click callback for the save screen's Done button: it logs the click, returns to MainActivity and
 * closes this screen.
 */
package app.save;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.ui.activities.main.MainActivity;
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoneClickHandler extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;

   public DoneClickHandler(SaveAndShareActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      SaveAndShareActivity host = this.activity;
      Application application = host.getApplication();
      AppHelpers.logEvent(application, "save_done_btn_click", null, null);
      Intent intent = new Intent(host, MainActivity.class);
      // CLEAR_TOP removes the activities stacked above an existing MainActivity in the task.
      // SINGLE_TOP hands this intent to that instance through onNewIntent instead of creating a
      // new one.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      host.startActivity(intent);
      // Finishing after startActivity also closes this screen when MainActivity was not already in
      // the task, so Back cannot return to it.
      host.finish();
      return Unit.INSTANCE;
   }
}
