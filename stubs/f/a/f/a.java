package f.a.f;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Stand-in for RxJava 2's CompositeDisposable: c adds, e clears and stays usable.
 */
public final class a {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(b_2 disposable) {
        return disposables.add(disposable);
    }

    public void e() {
        disposables.clear();
    }
}
