package com.lorratra.flashlight;

import android.os.Bundle;
import android.widget.ImageView;

import f.a.f.a;
import f.a.f.b_2;

import java.util.concurrent.TimeUnit;

/**
 * Shows a cycle of seven colours that repeats for as long as the screen is open.
 */
public class ColorfulActivity extends BaseActivity {

    public ImageView colorfulView;

    public a disposables = new a();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colorful);
        colorfulView = (ImageView) findViewById(R.id.ivColorful);

        // Seven entries, matched to the emissions 1 to 7 of the inner sequence below.
        final int[] colors = new int[]{R.color.red, R.color.orange, R.color.yellow,
                R.color.green, R.color.cyan, R.color.blue, R.color.purple};

        // The outer timer fires at once and then every 1400 ms, and each tick starts a seven-step
        // inner sequence 200 ms apart.
        b_2 disposable = f.a.b_2.a(0L, 1400L, TimeUnit.MILLISECONDS)
                .c(f.a.e.a.a.a())
                .g(f.a.k.a.b)
                .c(f.a.e.a.a.a())
                .d(new f.a.h.b_2() {
                    @Override
                    public void a(Object aLong) {
                        // Emits 1 to 7, so the index integer - 1 runs from 0 to 6 and stays within
                        // colors; 7 steps of 200 ms take 1400 ms, which fills one outer period.
                        f.a.b_2.b(1L, 7L, 0L, 200L, TimeUnit.MILLISECONDS)
                                .c(f.a.e.a.a.a())
                                .d(new f.a.h.b_2() {
                                    @Override
                                    public void a(Object value) {
                                        Long integer = (Long) value;
                                        // The inner subscriptions are never added to disposables,
                                        // so one may still run for a moment after onDestroy.
                                        colorfulView.setBackgroundColor(getResources().getColor(colors[(int) (integer - 1)]));
                                    }
                                }, f.a.i.b.a.d, f.a.i.b.a.b, f.a.i.b.a.c);
                    }
                }, new f.a.h.b_2() {
                    @Override
                    public void a(Object throwable) {
                        ((Throwable) throwable).printStackTrace();
                    }
                }, f.a.i.b.a.b, f.a.i.b.a.c);

        // Holding the timer here lets onDestroy stop it; without that it would keep the activity
        // alive.
        disposables.c(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.e();
    }
}
