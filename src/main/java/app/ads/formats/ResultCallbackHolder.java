/*
 * A FutureResult for the ClientResult that a connection listener completes or fails.
 */
package app.ads.formats;

public final class ResultCallbackHolder extends FutureResult<ClientResult> {
}
