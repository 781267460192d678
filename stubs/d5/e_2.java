package d5;

/** Stand-in for the ads SDK's MediationAdLoadCallback (c = onSuccess, g = onFailure). */
public interface e_2 {
    Object c(Object ad);

    void g(com.google.android.gms.ads.AdError error);
}
