/*
 * Holds what a version check needs and publishes: the context, the executor for resubmitted
 * checks, the latest result and the active flag, the last two volatile for worker threads.
 */
package app.ads.formats;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class VersionCheckOwner {
    public final Context context;
    public final ExecutorService executor;
    public volatile AppVersionInfo versionInfo;
    public volatile boolean active;
    public Future pendingCheck;

    public VersionCheckOwner(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
