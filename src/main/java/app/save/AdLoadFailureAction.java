package app.save;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance, passed to loadAd as the failure callback.
 */
public final class AdLoadFailureAction extends Lambda implements Function0 {
   public static final AdLoadFailureAction INSTANCE = new AdLoadFailureAction();

   public AdLoadFailureAction() {
      super(0);
   }

   // Nothing to do when the ad fails to load.
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
