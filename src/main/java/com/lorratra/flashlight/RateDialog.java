/*
 * Builds the dialog from dialog_rate without a title bar; the OK button is the only handler it
 * wires.
 */
package com.lorratra.flashlight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

/**
 * Asks the user to rate the app; OK opens the app's store page.
 */
public class RateDialog extends Dialog {

    public interface EditDialogListener {
        void onClickOk();
    }

    public RateDialog(final Context context, final EditDialogListener listener) {
        super(context);
        // This has to come before setContentView, because window features can't be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market URI carries this app's package name as id; the listener runs after
                // the activity starts and before the dialog closes.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                listener.onClickOk();
                dismiss();
            }
        });
    }
}
