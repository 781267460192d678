package xd;

/** Stand-in for kotlinx.coroutines' Removed marker (the next node of a removed node). */
public final class q_2 {
    public final j_2 a;

    public q_2(j_2 ref) {
        this.a = ref;
    }
}
