package com.ai.ct;

/** Stand-in for the call-tracing library's short hooks: they trace nothing. */
public final class Tz {
    public static void a() {
    }

    public static void b(int id) {
    }
}
