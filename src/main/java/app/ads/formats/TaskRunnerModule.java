/*
 * Module that provides the TaskRunner it was made with.
 */
package app.ads.formats;

public final class TaskRunnerModule extends Module<TaskRunner> {
    public TaskRunnerModule(TaskRunner value) {
        super(value);
    }
}
