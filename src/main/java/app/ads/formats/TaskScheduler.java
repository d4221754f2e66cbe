/*
 * Declares no members; RequestProcessor keeps one as its scheduler.
 */
package app.ads.formats;

public interface TaskScheduler {
}
