package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Runs once per invocation: a builds a fresh copy holding the receiver, then r stores the title
 * under the title preference key.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore$writeTitle$2", f = "InAppNotificationDataStore.kt", l = {}, m = "invokeSuspend")
public final class WriteTitleAction extends bd.i_2 implements gd.p_2 {

    // Receiver of the lambda, set when the continuation is created.
    public Object preferences;

    public final String title;

    public WriteTitleAction(String title, zc.d_2<? super WriteTitleAction> continuation) {
        super(2, (zc.d_2) continuation);
        this.title = title;
    }

    @Override
    public final zc.d_2<vc.s_2> a(Object value, zc.d_2<?> continuation) {
        WriteTitleAction writeTitleAction = new WriteTitleAction(this.title, (zc.d_2) continuation);
        // r casts this field to y0.b_2, so the receiver passed in must be one.
        writeTitleAction.preferences = value;
        return (zc.d_2<vc.s_2>) (zc.d_2) writeTitleAction;
    }

    @Override
    public final Object o(Object receiver, Object completion) {
        // Binds the receiver on a new copy, so concurrent writes never share the preferences
        // field.
        return ((WriteTitleAction) (Object) a((y0.b_2) receiver, (zc.d_2) completion)).r(vc.s_2.a);
    }

    @Override
    public final Object r(Object result) {
        // The result argument is not read afterwards; only the title field is stored.
        b1_2.G(result);
        ((y0.b_2) this.preferences).d(InAppNotificationDataStore.InAppNotificationPreferenceKeys.title, this.title);
        return vc.s_2.a;
    }
}
