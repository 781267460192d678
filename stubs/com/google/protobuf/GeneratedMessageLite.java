package com.google.protobuf;

/** Stand-in for protobuf-javalite's GeneratedMessageLite and its Builder (copyOnWrite, instance, build). */
public abstract class GeneratedMessageLite {
    public static class Builder {
        public Object instance;

        public Builder(Object instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
        }

        public Object build() {
            return instance;
        }
    }
}
