package performance.log;

/** Stand-in for Firebase Performance's LogWrapper (the shared instance PerformanceLogger logs through). */
public final class Preconditions {
    public static Preconditions instance;

    public Preconditions(Object unused) {
    }
}
