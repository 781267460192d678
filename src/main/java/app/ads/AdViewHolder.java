package app.ads;

public final class AdViewHolder {
    /**
     * Null until assigned; the holder lets the ad view be set after the holder is shared.
     */
    public s4.g_2 adView;
}
