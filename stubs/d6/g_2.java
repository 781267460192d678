package d6;

import android.content.Context;

/** Stand-in for Play services' App Set ID store (a = its context). */
public final class g_2 {
    public final Context a;

    public g_2(Context context) {
        this.a = context;
    }
}
