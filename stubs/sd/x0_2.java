package sd;

/** Stand-in for kotlinx.coroutines' Incomplete job state (a = isActive, b = list). */
public interface x0_2 {
    boolean a();

    k1_2 b();
}
