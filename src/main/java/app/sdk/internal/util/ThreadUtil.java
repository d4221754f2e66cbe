/*
 * Shares one Handler on the main looper, for posting work to the main thread.
 */
package app.sdk.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
