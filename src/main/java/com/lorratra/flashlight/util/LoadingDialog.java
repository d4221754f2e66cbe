package com.lorratra.flashlight.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog that only shows a progress spinner.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // The spinner is the whole content; there is no message or button.
        setContentView(new ProgressBar(context));
    }
}
