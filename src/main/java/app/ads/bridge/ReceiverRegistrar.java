package app.ads.bridge;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    public static void registerReceiver(final Context context, final ActionReceiver actionReceiver, final IntentFilter intentFilter) {
        // Not exported, so other apps cannot send to it.
        context.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
