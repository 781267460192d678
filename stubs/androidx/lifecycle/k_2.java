package androidx.lifecycle;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stands in for R8's merge host of ViewBindings.findChildViewById: hands on to it. */
public final class k_2 {
    private k_2() {
    }

    public static <T extends View> T l(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
