package com.google.protobuf;

/** Stand-in for protobuf-javalite's GeneratedMessageLite; a_2 = its Builder (r = copyOnWrite, w = instance, p = build). */
public abstract class r_2 {
    public static class a_2 {
        public Object w;

        public a_2(Object instance) {
            this.w = instance;
        }

        public void r() {
        }

        public Object p() {
            return w;
        }
    }
}
