package com.calverex.smart.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host app's service registry: services by name, as the host registers them. */
public final class MicroContext {
    private static final Map<String, Object> SERVICES = new HashMap<>();

    /** The host registers a service under name; null takes it away. */
    public static synchronized void registerService(String name, Object service) {
        SERVICES.put(name, service);
    }

    public static synchronized Object findService(String name) {
        return SERVICES.get(name);
    }
}
