/*
 * Observer for the save state that toggles the savingAnim view. InProgress shows it, SaveRequested
 * launches HideSavingAnimCoroutine in the activity's lifecycle scope, and every other state hides
 * it at once.
 */
package app.save;

import android.view.View;

import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity;

import common.SaveState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.binding.SaveAndShareBinding;

public final class SaveStateObserver extends Lambda implements Function1 {
   public final SaveAndShareActivity activity;
   public final SaveAndShareBinding binding;

   public SaveStateObserver(SaveAndShareBinding binding, SaveAndShareActivity activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException if the observed value is not a SaveState.
      SaveState state = (SaveState) value;
      // Only InProgress shows the saving animation; ErrorState and Idle hide it.
      boolean inProgress = state instanceof SaveState.InProgress;
      SaveAndShareBinding binding = this.binding;
      // InProgress is checked first, so a state that matched both InProgress and SaveRequested
      // would only show the animation.
      if (inProgress) {
         View savingAnim = binding.savingAnim;
         savingAnim.setVisibility(View.VISIBLE);
      } else if (state instanceof SaveState.SaveRequested) {
         // SaveRequested starts HideSavingAnimCoroutine in the activity's lifecycle scope.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSavingAnimCoroutine(binding, null));
      } else {
         binding.savingAnim.setVisibility(View.GONE);
      }

      return Unit.INSTANCE;
   }
}
