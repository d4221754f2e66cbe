/*
 * Module that keeps the application context of the given context, not the given context itself.
 */
package app.ads.formats;

import android.content.Context;

public final class AppContextModule extends Module<Context> {
    public AppContextModule(Context context) {
        super(context.getApplicationContext());
    }
}
