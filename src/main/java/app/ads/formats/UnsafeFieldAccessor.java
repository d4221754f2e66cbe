/*
 * Keeps a List field growable until it is frozen, working on the raw field at an object offset;
 * SafeFieldAccessor replaces only read and write, so both follow the same list rules.
 */
package app.ads.formats;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import sun.misc.Unsafe;

/**
 * Reads and writes a List field straight at its offset through sun.misc.Unsafe.
 */
public class UnsafeFieldAccessor extends FieldAccessor {
    public static final Unsafe UNSAFE = unsafe();
    /**
     * The class Collections.unmodifiableList returns for a list without random access; the test
     * relies on lists frozen by makeImmutable matching it as well.
     */
    private static final Class<?> FROZEN = Collections.unmodifiableList(new LinkedList<>()).getClass();

    /**
     * A reflection failure becomes IllegalStateException, so loading this class fails.
     */
    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public Object read(Object object, long offset) {
        return UNSAFE.getObject(object, offset);
    }

    public void write(Object object, long offset, Object value) {
        UNSAFE.putObject(object, offset, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <L> List<L> getList(Object object, long offset) {
        List<L> list = (List<L>) read(object, offset);
        // A null list becomes a new empty ArrayList and a frozen one a mutable copy, written back
        // so the field holds the list the caller adds to.
        if (list == null || FROZEN.isInstance(list)) {
            list = list == null ? new ArrayList<>() : new ArrayList<>(list);
            write(object, offset, list);
        }
        return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <L> void mergeList(Object object, Object object2, long offset) {
        // A null list in object2 changes nothing; otherwise its items go after the existing ones,
        // so [a] merged with [b, c] gives [a, b, c].
        List<L> other = (List<L>) read(object2, offset);
        if (other != null) {
            this.<L>getList(object, offset).addAll(other);
        }
    }

    @Override
    public void makeImmutable(Object object, long offset) {
        List<?> list = (List<?>) read(object, offset);
        // Skipping an already frozen list avoids wrapping one view in another.
        if (list != null && !FROZEN.isInstance(list)) {
            write(object, offset, Collections.unmodifiableList(list));
        }
    }
}
