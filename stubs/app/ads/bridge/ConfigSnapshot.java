package app.ads.bridge;

/** Stand-in for an ads SDK payload handed to its component holder by TaskDispatcher kind 0. */
public final class ConfigSnapshot {
    public Object a;
}
