package f.a.f;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava 2's Disposable, as f.a.b_2.d returns it; hands on to the subscription.
 */
public final class b_2 implements Disposable {

    private final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
