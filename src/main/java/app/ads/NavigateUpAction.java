package app.ads;

public final class NavigateUpAction extends hd.k_2 implements gd.a_2 {

    public final hd.t_2<androidx.navigation.d_2> navHostFragment;

    public NavigateUpAction(hd.t_2<androidx.navigation.d_2> objectRef) {
        super(0);
        this.navHostFragment = objectRef;
    }

    @Override
    public final Object c() {
        // The controller is read at call time; a null value makes this a no-op.
        androidx.navigation.d_2 navController = this.navHostFragment.v;
        if (navController != null) {
            navController.o();
        }
        return vc.s_2.a;
    }
}
