package com.calverex.sdk.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the app SDK's plugin registry: plugins by their interface. */
public final class PluginManager {
    private static final Map<Class<?>, Object> PLUGINS = new HashMap<>();

    /** The host registers plugin for type; null takes it away. */
    public static synchronized <T> void registerService(Class<T> type, T plugin) {
        PLUGINS.put(type, plugin);
    }

    /** The plugin registered for type, or null when none is. */
    public static synchronized <T> T service(Class<T> type) {
        return type.cast(PLUGINS.get(type));
    }
}
