package app.ads;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigateUpAction extends Lambda<Unit> implements Function0<Unit> {

    public final Ref.ObjectRef<NavController> navHostFragment;

    public NavigateUpAction(Ref.ObjectRef<NavController> objectRef) {
        super(0);
        this.navHostFragment = objectRef;
    }

    @Override
    public final Unit invoke() {
        // The controller is read at call time; a null value makes this a no-op.
        NavController navController = this.navHostFragment.element;
        if (navController != null) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
