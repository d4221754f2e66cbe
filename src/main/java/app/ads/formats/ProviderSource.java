/*
 * Declares no members; ObjectProviderFactory hands back the very instance it was given.
 */
package app.ads.formats;

public interface ProviderSource {
}
