package app.ads.bridge;

import android.content.BroadcastReceiver;

/** Stand-in for an SDK's BroadcastReceiver subclass registered through ReceiverRegistrar. */
public abstract class ActionReceiver extends BroadcastReceiver {
}
