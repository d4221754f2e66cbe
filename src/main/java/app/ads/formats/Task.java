/*
 * A Runnable subtype, implemented by EngineTask.
 */
package app.ads.formats;

public interface Task extends Runnable {
}
