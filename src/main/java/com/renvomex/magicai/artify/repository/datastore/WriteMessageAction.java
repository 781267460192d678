package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per invocation: create builds a fresh copy holding the receiver, then invokeSuspend stores the message
 * under the message preference key.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore$writeMessage$2", f = "InAppNotificationDataStore.kt", l = {}, m = "invokeSuspend")
public final class WriteMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiver of the lambda, set when the continuation is created.
    public Object preferences;

    public final String message;

    public WriteMessageAction(String message, Continuation<? super WriteMessageAction> continuation) {
        super(2, (Continuation) continuation);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WriteMessageAction writeMessageAction = new WriteMessageAction(this.message, (Continuation) continuation);
        // invokeSuspend casts this field to MutablePreferences, so the receiver passed in must be one.
        writeMessageAction.preferences = value;
        return (Continuation<Unit>) (Continuation) writeMessageAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Binds the receiver on a new copy, so concurrent writes never share the preferences
        // field.
        return ((WriteMessageAction) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result argument is not read afterwards; only the message field is stored.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(InAppNotificationDataStore.InAppNotificationPreferenceKeys.message, this.message);
        return Unit.INSTANCE;
    }
}
