/*
 * Blinks between two images for as long as the screen is open: on each 300 ms tick, whichever of
 * topImage and bottomImage is showing is hidden and the other is shown. The layout's starting
 * visibility of bottomImage decides which image appears first. The timer is kept in disposables,
 * which onDestroy clears.
 */
package com.lorratra.flashlight;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ReminderActivity extends BaseActivity {

    public ImageView topImage;

    public ImageView bottomImage;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        topImage = (ImageView) findViewById(R.id.ivTop);
        bottomImage = (ImageView) findViewById(R.id.ivBottom);

        // Ticks come from the computation scheduler and are delivered on the main thread, where
        // view visibility must be changed; the first tick fires at once.
        Disposable disposable = Observable.interval(0L, 300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // Only bottomImage is tested and topImage is always set to its opposite,
                        // so from the first tick on exactly one of the two is visible, even if the
                        // layout starts both visible.
                        if (bottomImage.getVisibility() == View.VISIBLE) {
                            bottomImage.setVisibility(View.INVISIBLE);
                            topImage.setVisibility(View.VISIBLE);
                        } else {
                            bottomImage.setVisibility(View.VISIBLE);
                            topImage.setVisibility(View.INVISIBLE);
                        }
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
        disposables.clear();
    }

}
