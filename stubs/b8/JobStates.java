package b8;

/** Stand-in for kotlinx.coroutines' JobSupport constants (EMPTY_ACTIVE: the state of an active job without nodes). */
public final class JobStates {
    public static final Object EMPTY_ACTIVE = new Object() {
        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };
}
