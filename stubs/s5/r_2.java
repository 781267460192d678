package s5;

/** Stand-in for an ads SDK merged lambda Runnable (kind, target); its SDK work is not part of this app. */
public final class r_2 implements Runnable {
    public final int kind;
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
