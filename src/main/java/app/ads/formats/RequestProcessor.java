/*
 * Holds the runner, text, config and scheduler that RequestProcessorFactory takes from its four
 * modules; the test expects each to be the very object provided.
 */
package app.ads.formats;

public final class RequestProcessor {
    public final TaskRunner runner;
    public final String text;
    public final AdConfig config;
    public final TaskScheduler scheduler;

    public RequestProcessor(TaskRunner runner, String text, AdConfig config, TaskScheduler scheduler) {
        this.runner = runner;
        this.text = text;
        this.config = config;
        this.scheduler = scheduler;
    }
}
