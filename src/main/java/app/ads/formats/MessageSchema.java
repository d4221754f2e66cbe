/*
 * Declares no members; it serves only as a type.
 */
package app.ads.formats;

public interface MessageSchema {
}
