package m6;

/** Stand-in for the measurement service connection (c = its client). */
public final class p5_2 {
    public final q5_2 c;

    public p5_2(q5_2 c) {
        this.c = c;
    }
}
