/*
 * Passes the Application to SharedPreferencesUtil.setApp in onCreate, which runs before any
 * activity of the app is created.
 */
package com.lorratra.flashlight;

import android.app.Application;

import com.lorratra.flashlight.util.SharedPreferencesUtil;

public class MyApplication extends Application {

    public static final int defaultMode = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtil.setApp(MyApplication.this);
    }
}
