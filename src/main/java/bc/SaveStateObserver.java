package bc;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ui.binding.GenerationsBinding;

import com.google.android.gms.internal.measurement.x6_2;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import common.SaveState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

/**
 * Shows the saving animation while in progress, starts the save job on request, and hides the
 * animation for any other state.
 */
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
        SaveState saveState2 = saveState;
        MyGenerationFragment myGenerationFragment = this.fragment;
        boolean inProgress = saveState2 instanceof SaveState.InProgress;
        GenerationsBinding generationsBinding = this.binding;
        if (inProgress) {
            View savingAnim = generationsBinding.savingAnim;
            Intrinsics.checkNotNullExpressionValue(savingAnim, "savingAnim");
            savingAnim.setVisibility(View.VISIBLE);
        } else if (saveState2 instanceof SaveState.SaveRequested) {
            try {
                // Starts empty; SaveImageTask fills it and SaveErrorHandler reads it.
                ObjectRef<Uri> uriRef = new ObjectRef<>();
                x6_2.x(LifecycleOwnerKt.getLifecycleScope(myGenerationFragment), null, new SaveImageTask(generationsBinding, uriRef, saveState2, null), 3).invokeOnCompletion(new SaveErrorHandler(myGenerationFragment, uriRef));
            } catch (Exception e) {
                // A failure to start the job is only logged; the animation keeps its current
                // visibility.
                Log.d("Zoran", "Exception: " + e.getMessage());
            }
        } else {
            if (!(saveState2 instanceof SaveState.ErrorState)) {
                boolean isException = saveState2 instanceof SaveState.ExceptionState;
            }
            // Error, exception and any other state all hide the animation.
            View savingAnim2 = generationsBinding.savingAnim;
            Intrinsics.checkNotNullExpressionValue(savingAnim2, "savingAnim");
            savingAnim2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
