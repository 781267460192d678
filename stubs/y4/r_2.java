package y4;

/** Stand-in for the ads SDK's static component holder (A = instance, m = config sink, g = its lock holder). */
public final class r_2 {
    public static final r_2 A = new r_2();
    public final Sink m = new Sink();
    public final Lock g = new Lock();

    public static final class Sink {
        public volatile Object latest;

        public void a(Object config) {
            latest = config;
        }
    }

    public static final class Lock {
        public final Object a = new Object();
    }
}
