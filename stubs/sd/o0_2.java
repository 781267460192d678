package sd;

/** Stand-in for kotlinx.coroutines' DisposableHandle (m = dispose). */
public interface o0_2 {
    void m();
}
