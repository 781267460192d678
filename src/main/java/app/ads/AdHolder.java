package app.ads;

public final class AdHolder {
    /**
     * Set by AdLoadCallback on load, and cleared on load failure and by FullScreenCallback once
     * the ad closes or fails to show.
     */
    public c5.a_2 ad;
}
