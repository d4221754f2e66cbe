/*
 * Base of message types that answer numbered requests through dispatch; it keeps one default
 * instance per class in a shared concurrent map, where registering again replaces.
 */
package app.ads.formats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase<M extends GeneratedMessageBase<M, B>, B> {
    private static final Map<Class<?>, GeneratedMessageBase<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public static <T extends GeneratedMessageBase<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public abstract Object dispatch(int method, Object arg0, Object arg1);
}
