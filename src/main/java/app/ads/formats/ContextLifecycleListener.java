/*
 * Callbacks that receive a Context when it is created, resumed and destroyed.
 */
package app.ads.formats;

import android.content.Context;

public interface ContextLifecycleListener {
    void onCreate(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
