/*
 * Reads and writes string settings in a private preferences file named after the package; setApp
 * has to run before any get or put.
 */
package com.lorratra.flashlight.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file once MyApplication has registered itself.
 */
public class SharedPreferencesUtil {

    public static Application app;

    public static void setApp(Application application) {
        app = application;
    }

    public static SharedPreferences getPrefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply lets reads see the value at once and writes the file in the background.
        getPrefs().edit().putString(key, value).apply();
    }
}
