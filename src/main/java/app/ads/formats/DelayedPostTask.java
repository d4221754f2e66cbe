/*
 * When run, posts an EngineTask built from the stored engine, callback and host to the shared
 * handler after a 10-second delay.
 */
package app.ads.formats;

import app.sdk.internal.util.ThreadUtil;

public final class DelayedPostTask implements Task {
    public final TaskParams task;

    public DelayedPostTask(TaskParams taskParams) {
        this.task = taskParams;
    }

    @Override
    public final void run() {
        ThreadUtil.handler.postDelayed(new EngineTask(this.task.engine, this.task.callback, this.task.host), 10000L);
    }
}
