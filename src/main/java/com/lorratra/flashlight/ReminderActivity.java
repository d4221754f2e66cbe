package com.lorratra.flashlight;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import f.a.f.a;
import f.a.f.b_2;

import java.util.concurrent.TimeUnit;

/**
 * Blinking screen that alternates two images every 300 ms.
 */
public class ReminderActivity extends BaseActivity {

    public ImageView topImage;

    public ImageView bottomImage;

    public a disposables = new a();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        topImage = (ImageView) findViewById(R.id.ivTop);
        bottomImage = (ImageView) findViewById(R.id.ivBottom);

        // This fires straight away and then every 300 ms; each tick swaps which of the two images
        // shows, so exactly one of them is visible after the first tick.
        b_2 disposable = f.a.b_2.a(0L, 300L, TimeUnit.MILLISECONDS)
                .g(f.a.k.a.b)
                .c(f.a.e.a.a.a())
                .d(new f.a.h.b_2() {
                    @Override
                    public void a(Object aLong) {
                        // The state is read back from the view, so no separate counter is kept.
                        if (bottomImage.getVisibility() == View.VISIBLE) {
                            bottomImage.setVisibility(View.INVISIBLE);
                            topImage.setVisibility(View.VISIBLE);
                        } else {
                            bottomImage.setVisibility(View.VISIBLE);
                            topImage.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new f.a.h.b_2() {
                    @Override
                    public void a(Object throwable) {
                        ((Throwable) throwable).printStackTrace();
                    }
                }, f.a.i.b.a.b, f.a.i.b.a.c);

        // This is cleared in onDestroy so the timer stops and no longer holds the views.
        disposables.c(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.e();
    }

}
