package f.a.k;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxJava 2's Schedulers: b is the background scheduler.
 */
public final class a {

    public static final Scheduler b = Schedulers.computation();
}
