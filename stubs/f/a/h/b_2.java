package f.a.h;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's Consumer, written by the app as a(Object).
 */
public interface b_2 extends Consumer<Object> {

    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
