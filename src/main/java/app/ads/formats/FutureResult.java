package app.ads.formats;

import java.util.concurrent.CompletableFuture;

/**
 * A result that comes later: completed with a value or failed with a cause.
 */
public class FutureResult<T> extends CompletableFuture<T> {
    /**
     * True only if this call completed the future; false if it was already done.
     */
    public boolean fail(Throwable cause) {
        return completeExceptionally(cause);
    }
}
