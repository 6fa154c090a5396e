package com.ai.ct;

/** Stand-in for the call-tracing library: every hook accepts its call and traces nothing. */
public final class CallTracer {
    public static void record() {
    }

    public static void record(int id) {
    }

    public static void recordValue(int value) {
    }

    public static void advance() {
    }

    public static void mark(int id) {
    }

    public static void hit() {
    }

    public static void step(int id) {
    }

    public static void tick() {
    }
}
