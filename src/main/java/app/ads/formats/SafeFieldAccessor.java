/*
 * Gives the inherited list handling a reflection path: each read or write looks the field up
 * again, and Unsafe is still needed to work out the offsets.
 */
package app.ads.formats;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Finds the field at the offset and reads and writes it through java.lang.reflect.
 */
public final class SafeFieldAccessor extends UnsafeFieldAccessor {
    /**
     * Walks from the runtime class up through its superclasses, skips static fields and takes the
     * first declared field at the offset; no match throws IllegalArgumentException.
     */
    private static Field field(Object object, long offset) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && UNSAFE.objectFieldOffset(field) == offset) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("No field at offset " + offset);
    }

    @Override
    public Object read(Object object, long offset) {
        try {
            return field(object, offset).get(object);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void write(Object object, long offset, Object value) {
        try {
            field(object, offset).set(object, value);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
