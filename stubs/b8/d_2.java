package b8;

/** Stand-in for kotlinx.coroutines' JobSupport constants (D = EMPTY_ACTIVE, the state of an active job without nodes). */
public final class d_2 {
    public static final Object D = new Object() {
        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };
}
