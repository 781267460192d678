package ka;

/** Stand-in for Firebase Performance's Utils (saturatedIntCast). */
public final class j_2 {
    public static int b(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
