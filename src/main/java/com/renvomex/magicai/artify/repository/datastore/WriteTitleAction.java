package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per invocation: create builds a fresh copy holding the receiver, then invokeSuspend stores the title
 * under the title preference key.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore$writeTitle$2", f = "InAppNotificationDataStore.kt", l = {}, m = "invokeSuspend")
public final class WriteTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiver of the lambda, set when the continuation is created.
    public Object preferences;

    public final String title;

    public WriteTitleAction(String title, Continuation<? super WriteTitleAction> continuation) {
        super(2, (Continuation) continuation);
        this.title = title;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WriteTitleAction writeTitleAction = new WriteTitleAction(this.title, (Continuation) continuation);
        // invokeSuspend casts this field to MutablePreferences, so the receiver passed in must be one.
        writeTitleAction.preferences = value;
        return (Continuation<Unit>) (Continuation) writeTitleAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Binds the receiver on a new copy, so concurrent writes never share the preferences
        // field.
        return ((WriteTitleAction) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result argument is not read afterwards; only the title field is stored.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(InAppNotificationDataStore.InAppNotificationPreferenceKeys.title, this.title);
        return Unit.INSTANCE;
    }
}
