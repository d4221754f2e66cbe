/*
 * Declares no fields or methods; it exists only as a type.
 */
package app.ads.formats;

public final class KeysetKeyBuilder {
}
