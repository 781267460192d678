/*
 * Observer for the fragment's save state that drives the saving animation and starts the save
 * itself. InProgress shows the animation. SaveRequested launches a SaveImageTask coroutine in the
 * fragment's lifecycle scope. Any other state, including null, hides the animation. The task and
 * its completion handler share one ObjectRef, so a Uri the task stores there is visible to the
 * navigation callbacks that run afterwards.
 */
package bc;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ui.binding.GenerationsBinding;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import common.SaveState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveStateObserver extends Lambda<Unit> implements Function1<SaveState, Unit> {
    public final GenerationsBinding binding;

    public final MyGenerationFragment fragment;

    public SaveStateObserver(GenerationsBinding binding, MyGenerationFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SaveState saveState) {
        MyGenerationFragment myGenerationFragment = this.fragment;
        boolean inProgress = saveState instanceof SaveState.InProgress;
        GenerationsBinding generationsBinding = this.binding;
        if (inProgress) {
            View savingAnim = generationsBinding.savingAnim;
            Intrinsics.checkNotNullExpressionValue(savingAnim, "savingAnim");
            savingAnim.setVisibility(View.VISIBLE);
        } else if (saveState instanceof SaveState.SaveRequested) {
            try {
                // A fresh holder for each request keeps the Uri of one save from reaching the
                // callbacks of another.
                ObjectRef<Uri> uriRef = new ObjectRef<>();
                // The lifecycle scope cancels the task when the fragment is destroyed. The
                // completion handler still runs in that case, with a cancellation cause.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myGenerationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImageTask(generationsBinding, uriRef, saveState, null)).invokeOnCompletion(new SaveErrorHandler(myGenerationFragment, uriRef));
            } catch (Exception e) {
                Log.d("Zoran", "Exception: " + e.getMessage());
            }
        } else {
            View savingAnim = generationsBinding.savingAnim;
            Intrinsics.checkNotNullExpressionValue(savingAnim, "savingAnim");
            savingAnim.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
