/*
 * Declares no members; RequestProcessor keeps one as its runner.
 */
package app.ads.formats;

public interface TaskRunner {
}
