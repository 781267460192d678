/*
 * Hides the saving animation of a SaveAndShareBinding as a coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend on it, so each launch gets its own object holding
 * the same binding.
 */
package app.save;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.binding.SaveAndShareBinding;

/** Runs once the clean copy is saved: the saving animation goes away. */
public final class HideSavingAnimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SaveAndShareBinding binding;

   public HideSavingAnimCoroutine(SaveAndShareBinding binding, Continuation<?> continuation) {
      // The 2 is the arity, matching the scope and continuation that invoke takes.
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new HideSavingAnimCoroutine(binding, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((HideSavingAnimCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, so the view is touched only when the result is a
      // success.
      ResultKt.throwOnFailure(result);
      binding.savingAnim.setVisibility(View.GONE);
      return Unit.INSTANCE;
   }
}
