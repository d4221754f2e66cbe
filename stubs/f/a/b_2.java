package f.a;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxJava 2's Observable under the names the app calls; hands on to
 * io.reactivex.Observable.
 */
public final class b_2 {

    private final Observable<Long> observable;

    private b_2(Observable<Long> observable) {
        this.observable = observable;
    }

    /** interval */
    public static b_2 a(long initialDelay, long period, TimeUnit unit) {
        return new b_2(Observable.interval(initialDelay, period, unit));
    }

    /** intervalRange */
    public static b_2 b(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new b_2(Observable.intervalRange(start, count, initialDelay, period, unit));
    }

    /** observeOn */
    public b_2 c(Scheduler scheduler) {
        return new b_2(observable.observeOn(scheduler));
    }

    /** subscribeOn */
    public b_2 g(Scheduler scheduler) {
        return new b_2(observable.subscribeOn(scheduler));
    }

    /** subscribe */
    public f.a.f.b_2 d(Consumer<Object> onNext, Consumer<? super Throwable> onError, Action onComplete,
                       Consumer<? super Disposable> onSubscribe) {
        return new f.a.f.b_2(observable.subscribe(onNext, onError, onComplete, onSubscribe));
    }
}
