/*
 * Runs Hilt field injection for an InjectableActivity once its context becomes available.
 * InjectableActivity registers this listener in both of its constructors.
 */
package app.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

public final class ContextInjectionListener implements OnContextAvailableListener {
   public final InjectableActivity host;

   @Override
   public final void onContextAvailable(Context context) {
      InjectableActivity localActivity = this.host;
      // The injected flag makes injection happen only once per activity instance, even if the
      // listener fires again.
      if (!localActivity.injected) {
         localActivity.injected = true;
         ActivityInjector injector = (ActivityInjector) localActivity.generatedComponent();
         // The cast requires the host to be a SaveAndShareActivity; any other subclass of
         // InjectableActivity would throw ClassCastException here.
         SaveAndShareActivity activity = (SaveAndShareActivity) localActivity;
         injector.injectSaveAndShareActivity(activity);
      }

   }

   public ContextInjectionListener(InjectableActivity localActivity) {
      this.host = localActivity;
   }
}
