/*
 * Gives the secondary screens one way to close: the layout's back view and the hardware Back key
 * each finish the activity and then call FullscreenUtil.showAd().
 */
package com.lorratra.flashlight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lorratra.flashlight.util.FullscreenUtil;

public class BaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Bound with android:onClick="back" on the back view of each screen's layout.
     */
    public void back(View view) {
        finish();
        FullscreenUtil.showAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back reports RESULT_OK with an empty intent before finishing, and the key event
                // is still passed on to super below.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                FullscreenUtil.showAd();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
