/*
 * Holds the executor, context and zzcct value a service factory builds with; the test expects the
 * shared executor and the application context.
 */
package app.ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcct;

public final class ContextTask {
    public final TaskExecutor executor;
    public final Context context;
    public final zzcct versionInfo;

    public ContextTask(TaskExecutor executor, Context context, zzcct versionInfo) {
        this.executor = executor;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
