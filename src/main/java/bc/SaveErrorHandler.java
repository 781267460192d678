/*
 * Completion handler that SaveStateObserver attaches to the save coroutine. It passes the host
 * activity and two callbacks, both holding the same Uri holder, to ActivityResultHelper.handle.
 */
package bc;

import android.net.Uri;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import kotlin.jvm.functions.Function1;

import helpers.ActivityResultHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class SaveErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MyGenerationFragment fragment;

    public final ObjectRef<Uri> uriRef;

    public SaveErrorHandler(MyGenerationFragment fragment, ObjectRef<Uri> uriRef) {
        super(1);
        this.fragment = fragment;
        this.uriRef = uriRef;
    }

    @Override
    public final Unit invoke(Throwable th) {
        // The Throwable is not used. invokeOnCompletion passes null on normal completion and a
        // cause on failure or cancellation, and all of these lead to the same call.
        MyGenerationFragment myGenerationFragment = this.fragment;
        ObjectRef<Uri> uriRef = this.uriRef;
        ActivityResultHelper.handle(myGenerationFragment.activity, new OpenResultAction(myGenerationFragment, uriRef), new OpenResultFallbackAction(myGenerationFragment, uriRef));
        return Unit.INSTANCE;
    }
}
