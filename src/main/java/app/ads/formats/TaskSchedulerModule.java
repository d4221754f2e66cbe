/*
 * Module that provides the TaskScheduler it was made with.
 */
package app.ads.formats;

public final class TaskSchedulerModule extends Module<TaskScheduler> {
    public TaskSchedulerModule(TaskScheduler value) {
        super(value);
    }
}
