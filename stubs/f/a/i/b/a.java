package f.a.i.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Stand-in for RxJava 2's Functions: d the missing-error consumer, b the empty action, c the empty
 * consumer.
 */
public final class a {

    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;

    public static final Action b = Functions.EMPTY_ACTION;

    public static final Consumer<Object> c = Functions.emptyConsumer();
}
