/*
 * Main flashlight screen: it sizes its images from the screen width, applies the saved startup
 * mode, and wires a torch toggle, an SOS blinker and four buttons that open the other screens.
 * Torch and SOS both switch the light through FlashUtils and mirror it by showing or hiding
 * lightImage, and each disables the other's button while it holds the light. SOS timers are kept
 * in disposables, which are cleared when SOS stops and in onDestroy. The first torch toggle also
 * shows a RateDialog once, tracked by the isFirst preference.
 */
package com.lorratra.flashlight;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.lorratra.flashlight.util.FlashUtils;
import com.lorratra.flashlight.util.FullscreenUtil;
import com.lorratra.flashlight.util.LoadingDialog;
import com.lorratra.flashlight.util.SharedPreferencesUtil;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the SOS outer timer and every burst it starts, so a single clear() stops them all.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public MoPubView adView;

    /**
     * 打开或关闭灯
     */
    public ImageView openCloseButton;

    /**
     * 顶部控件
     */
    public ImageView topPadding;

    /**
     * 灯
     */
    public ImageView lightImage;

    /**
     * 背景
     */
    public ImageView backgroundImage;

    /**
     * sos按钮
     */
    public ImageView sosButton;

    /**
     * 底部按钮
     */
    public ImageView bottomImage1;
    public ImageView bottomImage2;
    public ImageView bottomImage3;
    public ImageView bottomImage4;

    /**
     * Whether SOS blinks on this screen; a new instance starts with it off, as its UI does.
     */
    public boolean sosRunning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FullscreenUtil.showAd();

        FullscreenUtil.init(this, 0, "YOUR_FULLSCREEN_AD_UNIT_ID");
        LoadingDialog loadingDialog = new LoadingDialog(this);

        openCloseButton = (ImageView) findViewById(R.id.ivOpenOrClose);
        topPadding = (ImageView) findViewById(R.id.topPadding);
        lightImage = (ImageView) findViewById(R.id.ivLight);
        backgroundImage = (ImageView) findViewById(R.id.ivBg);
        sosButton = (ImageView) findViewById(R.id.ivSos);
        bottomImage1 = (ImageView) findViewById(R.id.ivBottom1);
        bottomImage2 = (ImageView) findViewById(R.id.ivBottom2);
        bottomImage3 = (ImageView) findViewById(R.id.ivBottom3);
        bottomImage4 = (ImageView) findViewById(R.id.ivBottom4);

        // All sizes below derive from screenWidth, capped so the height is at least 16:9 of it
        // (1.7777778 is 16/9); screenHeight is a float, so the ratio is not integer division.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );

        int screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        // E.g. 1080x1920 gives 1.778, not below the bound, so 1080 stays; 1200x1920 gives 1.6, so
        // the width used becomes 1920 / 1.7777778, which is 1080.
        if(screenHeight/screenWidth<1.7777778f){
            screenWidth = (int) (screenHeight/1.7777778f);
        }

        // Each params object is changed in place during onCreate, before the first layout pass
        // reads it, so no setLayoutParams call follows. For width 1080 the light is 837 wide (1080
        // / 1.29) and 378 high (837 / 2.21); the int casts truncate.
        ViewGroup.LayoutParams lightLayoutParams = lightImage.getLayoutParams();
        lightLayoutParams.width = (int) (screenWidth/1.29);
        lightLayoutParams.height = (int) (lightLayoutParams.width/2.21);

        ViewGroup.LayoutParams paddingLayoutParams = topPadding.getLayoutParams();
        // Follows the light's height: 378 / 1.35 gives 280 for width 1080.
        paddingLayoutParams.height = (int) (lightLayoutParams.height/1.35);

        ViewGroup.LayoutParams bgLayoutParams = backgroundImage.getLayoutParams();
        // The SOS and torch buttons below take their sizes from this width, not the screen's; for
        // width 1080 it is 639 wide and 1175 high (639 * 1.84).
        bgLayoutParams.width = (int) (screenWidth/1.69);

        bgLayoutParams.height = (int) (bgLayoutParams.width*1.84);

        ViewGroup.LayoutParams sosLayoutParams = sosButton.getLayoutParams();
        // For a 639 background the SOS button is 232 wide and 156 high (232 / 1.48).
        double v = bgLayoutParams.width / 2.75;
        sosLayoutParams.width = (int) v;
        sosLayoutParams.height = (int) (sosLayoutParams.width/1.48);

        ViewGroup.LayoutParams buttonLayoutParams = openCloseButton.getLayoutParams();
        // For a 639 background the torch button is 114 wide and 202 high (114 * 1.78).
        double bv = bgLayoutParams.width / 5.57;
        buttonLayoutParams.width = (int) bv;
        buttonLayoutParams.height = (int) (buttonLayoutParams.width * 1.78);

        ViewGroup.LayoutParams bottomLayoutParams1 = bottomImage1.getLayoutParams();
        // One square size, 159 for width 1080 (1080 / 6.79), copied to all four bottom buttons.
        bottomLayoutParams1.width = bottomLayoutParams1.height = (int) (screenWidth/6.79);

        ViewGroup.LayoutParams bottomLayoutParams2 = bottomImage2.getLayoutParams();
        bottomLayoutParams2.width = bottomLayoutParams1.width;
        bottomLayoutParams2.height = bottomLayoutParams1.width;

        ViewGroup.LayoutParams bottomLayoutParams3 = bottomImage3.getLayoutParams();
        bottomLayoutParams3.width = bottomLayoutParams1.width;
        bottomLayoutParams3.height = bottomLayoutParams1.width;

        ViewGroup.LayoutParams bottomLayoutParams4 = bottomImage4.getLayoutParams();
        bottomLayoutParams4.width = bottomLayoutParams1.width;
        bottomLayoutParams4.height = bottomLayoutParams1.width;


        // 默认模式
        FlashUtils flashUtils = new FlashUtils();
        // currentMode is the preference SelectModeActivity writes: empty means no startup mode,
        // "Flashlight" turns the torch on here, and any other value opens ScreenLightActivity over
        // this screen.
        FlashUtils.init(this);
        String currentMode = SharedPreferencesUtil.getString("currentMode", "");
            if(!"".equals(currentMode)){
                if("Flashlight".equals(currentMode)){
                    lightImage.setVisibility(View.VISIBLE);
                    openCloseButton.setImageResource(R.drawable.btn_close_light);
                    flashUtils.turnOn();
                    // 关闭sos
                    sosButton.setEnabled(false);
                }else {
                    Intent intent = new Intent();
                    // 直接设置intent的类名
                    intent.setClass(MainActivity.this, ScreenLightActivity.class);
                    // This screen stays beneath ScreenLightActivity, and finishing that screen
                    // returns here.
                    startActivity(intent);
                }
            }



        // flashUtils1 is the instance that every torch and SOS handler below uses.
        FlashUtils flashUtils1 = new FlashUtils();
        FlashUtils.init(this);

        /**
         * 开启关闭
         */
        openCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the shared static FlashUtils.torchOn flag, not the button image, to decide
                // which way to switch.
                boolean torch = FlashUtils.torchOn;

                if (!torch) {
                    lightImage.setVisibility(View.VISIBLE);
                    openCloseButton.setImageResource(R.drawable.btn_close_light);
                    flashUtils1.turnOn();
                    // 关闭sos
                    sosButton.setEnabled(false);
                } else if (torch) {
                    lightImage.setVisibility(View.INVISIBLE);
                    openCloseButton.setImageResource(R.drawable.btn_open_light);
                    flashUtils1.turnOff();
                    // 开启sos
                    sosButton.setEnabled(true);
                }
                // isFirst defaults to true when no value is stored yet, so the dialog appears on
                // the first toggle; commit() then writes false at once, so it shows only that
                // time.
                if (SharedPreferencesUtil.getPrefs().getBoolean("isFirst", true)) {

                    Dialog dialog = new RateDialog(MainActivity.this, new RateDialog.EditDialogListener() {
                        public void onClickOk() {

                        }
                    });
                    dialog.show();
                    // Set after show() on the dialog's own window, so only the dialog's layout is
                    // drawn over this screen.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    // disable first time check
                    SharedPreferences.Editor editor = SharedPreferencesUtil.getPrefs().edit();
                    editor.putBoolean("isFirst", false);
                    editor.commit();
                }
            }

        });

        /**
         * sos按钮点击
         */
        sosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While SOS runs, the torch button is disabled so it cannot fight the blinking.
                if (!sosRunning) {
                    // Set first, so the next tap on SOS takes the stop branch.
                    sosRunning = true;
                    openCloseButton.setImageResource(R.drawable.btn_close_light);
                    openCloseButton.setEnabled(false);
                    sosButton.setImageResource(R.drawable.btn_sos_open);
                    // Every 2000 ms a burst of six steps 200 ms apart starts: odd steps 1, 3, 5
                    // (at 0, 400 and 800 ms) turn the light on and even steps 2, 4, 6 (at 200, 600
                    // and 1000 ms) turn it off, so each burst gives three flashes followed by
                    // about 1000 ms of dark before the next tick.
                    Disposable disposable = Observable.interval(0L, 2000L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) {
                                    Disposable burst = Observable.intervalRange(1L, 6L, 0L, 200L, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long step) {
                                                    // Steps start at 1, so each burst begins with the
                                                    // light on and ends with it off.
                                                    if (step % 2 == 1) {
                                                        flashUtils1.turnOn();
                                                        lightImage.setVisibility(View.VISIBLE);
                                                    } else {
                                                        lightImage.setVisibility(View.INVISIBLE);
                                                        flashUtils1.turnOff();
                                                    }
                                                }
                                            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                                    // Inner bursts are added too, so disposables.clear() stops the
                                    // bursts that are still running as well.
                                    disposables.add(burst);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    disposables.add(disposable);
                } else {
                    // Clearing first stops the outer timer and every burst added so far, so no
                    // later step can turn the light back on after the turnOff below.
                    disposables.clear();

                    // Restores both buttons to the images and enabled state they had before SOS
                    // started, so the torch toggle works again.
                    lightImage.setVisibility(View.INVISIBLE);
                    openCloseButton.setImageResource(R.drawable.btn_open_light);
                    sosButton.setImageResource(R.drawable.btn_sos_close);
                    openCloseButton.setEnabled(true);

                    sosRunning = false;
                    flashUtils1.turnOff();
                }
            }
        });

        // The four bottom buttons open ReminderActivity, ScreenLightActivity, ColorfulActivity and
        // SelectModeActivity, in that order.
        bottomImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 直接设置intent的类名
                intent.setClass(MainActivity.this, ReminderActivity.class);
                startActivity(intent);
            }
        });

        bottomImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                intent.setClass(MainActivity.this, ScreenLightActivity.class);
                startActivity(intent);
            }
        });

        bottomImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                intent.setClass(MainActivity.this, ColorfulActivity.class);
                startActivity(intent);
            }
        });

        bottomImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 直接设置intent的类名
                intent.setClass(MainActivity.this, SelectModeActivity.class);
                startActivity(intent);
            }
        });

        // The listener is attached before loadAd(); each of its callbacks is empty, so banner
        // results change nothing on this screen.
        adView = (MoPubView) findViewById(R.id.adView);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setBannerAdListener(new MoPubView.BannerAdListener() {

            @Override
            public void onBannerLoaded(MoPubView banner) {

            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
            }

            @Override
            public void onBannerExpanded(MoPubView banner) {
            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {
            }
        });
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the SOS timers with their screen, and the light that a burst may have left on.
        disposables.clear();
        if (sosRunning) {
            FlashUtils.setTorch(false);
        }
    }
}
