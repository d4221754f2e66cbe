/*
 * Builds a new RequestProcessor on every get call, from a task runner, a string, an ad config and
 * a task scheduler taken from four injected sources.
 */
package app.ads.formats;

public final class RequestProcessorFactory implements Provider<RequestProcessor> {
    public final Lazy<TaskRunner> taskRunnerProvider;
    public final Lazy<String> stringProvider;
    public final Lazy<AdConfig> adConfigProvider;
    public final Lazy<TaskScheduler> taskSchedulerProvider;

    @Override
    public final RequestProcessor get() {
        // Three of the sources are cast to concrete module types and read directly, so a source of
        // any other type throws ClassCastException. The wiring must pass those modules.
        TaskRunner taskRunner = ((TaskRunnerModule)this.taskRunnerProvider).provide();
        // The string comes straight from the module's holder field instead of through get.
        String string = ((StringModule)this.stringProvider).holder.value;
        AdConfig adConfig = this.adConfigProvider.get();
        TaskScheduler taskScheduler = ((TaskSchedulerModule)this.taskSchedulerProvider).provide();
        return new RequestProcessor(taskRunner, string, adConfig, taskScheduler);
    }

    public RequestProcessorFactory(Lazy<TaskRunner> taskRunnerProvider, Lazy<String> stringProvider, Lazy<AdConfig> adConfigProvider, Lazy<TaskScheduler> taskSchedulerProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
        this.stringProvider = stringProvider;
        this.adConfigProvider = adConfigProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
    }
}
