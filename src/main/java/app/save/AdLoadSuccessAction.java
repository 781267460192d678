/*
 * Shared no-argument callback that does nothing and returns Unit; RemoveWatermarkClickHandler
 * passes INSTANCE to ActivityResultHelper.loadAd as one of its two ad-load callbacks.
 */
package app.save;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadSuccessAction extends Lambda implements Function0 {
   public static final AdLoadSuccessAction INSTANCE = new AdLoadSuccessAction();

   public AdLoadSuccessAction() {
      super(0);
   }

   // Nothing to do when the ad has loaded.
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
