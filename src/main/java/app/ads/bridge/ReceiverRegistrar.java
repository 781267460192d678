package app.ads.bridge;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    public static void registerReceiver(final Context context, final ActionReceiver actionReceiver, final IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot send to it.
        context.registerReceiver(actionReceiver, intentFilter, 4);
    }
}
