/*
 * Shows the light-screen layout with this window's brightness forced to full, overriding the
 * system setting only while this window is showing; Back handling comes from BaseActivity.
 */
package com.lorratra.flashlight;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class ScreenLightActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_screen);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(lp);
    }
}
