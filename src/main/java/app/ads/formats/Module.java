package app.ads.formats;

/**
 * A module that provides the value it was made with.
 */
public class Module<T> implements Lazy<T> {
    public final T value;

    public Module(T value) {
        this.value = value;
    }

    /**
     * Same value as get; both return what the constructor was given.
     */
    public final T provide() {
        return this.value;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
