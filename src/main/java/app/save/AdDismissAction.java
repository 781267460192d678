package app.save;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance, passed to showAd as the dismiss callback.
 */
public final class AdDismissAction extends Lambda implements Function0 {
   public static final AdDismissAction INSTANCE = new AdDismissAction();

   public AdDismissAction() {
      super(0);
   }

   // Nothing to do when the ad is dismissed.
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
