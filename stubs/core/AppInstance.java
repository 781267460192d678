package core;

import android.content.Context;

/** Stand-in for com.google.firebase.FirebaseApp (initializeApp, getInstance, checkNotDeleted, applicationContext). */
public final class AppInstance {
    private static AppInstance instance;
    public final Context context;

    private AppInstance(Context context) {
        this.context = context;
    }

    public static synchronized AppInstance initializeApp(Context context) {
        if (instance == null) {
            instance = new AppInstance(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void checkState() {
    }
}
