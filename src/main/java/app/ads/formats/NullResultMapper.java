/*
 * Maps any input to an already-completed null result through one shared instance.
 */
package app.ads.formats;

public final class NullResultMapper implements FailureMapper {
    public static final FailureMapper INSTANCE = new NullResultMapper();

    @Override
    public final FutureResult apply(Object object) {
        return FutureUtil.immediate(null);
    }
}
