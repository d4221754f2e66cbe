/*
 * Cycles the colorful image's background through seven colours for as long as the screen is open.
 * An outer timer ticks every 1400 ms, and each tick starts an inner run on the main thread that
 * applies the colours in array order, red first, one every 200 ms. The outer subscription is kept
 * in disposables, which onDestroy clears.
 */
package com.lorratra.flashlight;

import android.os.Bundle;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ColorfulActivity extends BaseActivity {

    public ImageView colorfulView;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colorful);
        colorfulView = (ImageView) findViewById(R.id.ivColorful);

        // These are colour resource ids, not colour values; each step resolves one with
        // getResources().getColor, and the array order is the order shown on screen.
        final int[] colors = new int[]{R.color.red, R.color.orange, R.color.yellow,
                R.color.green, R.color.cyan, R.color.blue, R.color.purple};

        Disposable disposable = Observable.interval(0L, 1400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // Emits 1 to 7, so the index step - 1 runs from 0 to 6 and stays within
                        // colors; 7 steps of 200 ms take 1400 ms, which fills one outer period.
                        Observable.intervalRange(1L, 7L, 0L, 200L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long step) {
                                        colorfulView.setBackgroundColor(getResources().getColor(colors[(int) (step - 1)]));
                                    }
                                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the outer timer so no new colour run starts after the screen is gone,
        // while the container itself stays usable.
        disposables.clear();
    }
}
