/*
 * Declares how to read, merge and make immutable a list field found at a long offset in an object.
 * Two shared singleton implementations are exposed as constants.
 */
package app.ads.formats;

import java.util.List;

public abstract class FieldAccessor {
    public static final FieldAccessor UNSAFE_ACCESSOR = new UnsafeFieldAccessor();
    public static final FieldAccessor SAFE_ACCESSOR = new SafeFieldAccessor();

    public abstract <L> List<L> getList(Object object, long offset);

    public abstract <L> void mergeList(Object object, Object object2, long offset);

    public abstract void makeImmutable(Object object, long offset);
}
