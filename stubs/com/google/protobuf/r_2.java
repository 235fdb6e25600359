// Stands in for the shrunk protobuf-lite builder com.google.protobuf.GeneratedMessageLite.Builder that Firebase
// Performance builds its network metric with (firebase-perf is not served): e is the message being built, j() the
// copy-on-write step before a change (the stand-in message is written in place).
package com.google.protobuf;

public final class r_2 {
    public final Object e;

    public r_2(Object message) {
        this.e = message;
    }

    public void j() {
    }
}
