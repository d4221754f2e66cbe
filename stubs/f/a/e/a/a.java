package f.a.e.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers: a() runs work on the main thread.
 */
public final class a {

    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
