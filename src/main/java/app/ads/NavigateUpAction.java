/*
 * Navigates one step up with the NavController held in a shared holder. The holder is read at
 * invoke time, so it may be filled later, and an empty holder makes the call do nothing.
 */
package app.ads;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigateUpAction extends Lambda<Unit> implements Function0<Unit> {

    public final Ref.ObjectRef<NavController> navController;

    public NavigateUpAction(Ref.ObjectRef<NavController> navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        NavController navController = this.navController.element;
        if (navController != null) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
