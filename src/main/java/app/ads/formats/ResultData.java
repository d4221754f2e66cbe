/*
 * A result with no fields, passed from an Engine to a ResultCallback.
 */
package app.ads.formats;

public final class ResultData {
}
