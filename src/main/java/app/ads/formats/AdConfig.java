/*
 * An empty interface; RequestProcessor keeps one as its config, as the test's anonymous instance
 * shows.
 */
package app.ads.formats;

public interface AdConfig {
}
