/*
 * Turns a failure into a FutureResult, such as one completed with null.
 */
package app.ads.formats;

public interface FailureMapper {
    FutureResult apply(Object failure);
}
