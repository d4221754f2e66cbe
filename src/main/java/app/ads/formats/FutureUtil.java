/*
 * Makes a FutureResult already completed with the value, so get returns at once.
 */
package app.ads.formats;

public final class FutureUtil {
    public static <T> FutureResult<T> immediate(T value) {
        FutureResult<T> result = new FutureResult<>();
        result.complete(value);
        return result;
    }
}
