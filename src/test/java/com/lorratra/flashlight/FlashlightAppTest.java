/*
 * Drives the flashlight app's screens under Robolectric and checks torch state, layout sizes,
 * dialogs, stored preferences and timed animations. Before each test, setUp routes RxJava's
 * computation scheduler to one shared TestScheduler, resets the static torch and ad fields, and
 * registers a fake camera "0" that has a flash unit. Each test then builds a fresh activity. Timed
 * behaviour is stepped with advance, which moves the virtual clock and drains the main looper.
 * torch reads camera "0", and resId tells which drawable resource a view shows. Because the clock
 * is static, virtual time carries over between tests, so every wait is given relative to now.
 */
package com.lorratra.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorratra.flashlight.util.FlashUtils;
import com.lorratra.flashlight.util.FullscreenUtil;
import com.lorratra.flashlight.util.SharedPreferencesUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlashlightAppTest {

    /** Stands for the computation scheduler, so the app's timers run on the test's clock. */
    private static final TestScheduler clock = new TestScheduler();

    private CameraManager cameras;

    @Before
    public void setUp() {
        // Every computation scheduler the app asks for becomes clock, so its intervals fire only
        // when a test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Static fields outlive a single test in the same JVM. Clearing interstitial makes the
        // later not-null check prove that this start created it.
        FlashUtils.torchOn = false;
        FullscreenUtil.interstitial = null;
        cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera characteristics that report a flash give the torch calls a unit to switch, and id
        // "0" is the one torch() reads.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
    }

    /**
     * Moves virtual time forward and lets work passed between the clock and the main thread settle
     * before the test looks.
     */
    private void advance(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        // advanceTimeBy already ran actions due by the new time. Each round then runs main-thread
        // messages, which may schedule or post more, and triggerActions runs anything they
        // scheduled at the current time. The final idle flushes what the last trigger posted.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            clock.triggerActions();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean torch() {
        return shadowOf(cameras).getTorchMode("0");
    }

    /**
     * Robolectric records which resource id a drawable was inflated from, so tests compare the
     * shown image by id rather than by pixels.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void startLaysOutFromScreenWidthAndSetsUpTheFullscreenAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 320x470 screen is shorter than 16:9, so the width used is 470 / 1.7777778 = 264.
        assertEquals(204, main.lightImage.getLayoutParams().width);
        assertEquals(92, main.lightImage.getLayoutParams().height);
        assertEquals(68, main.topPadding.getLayoutParams().height);
        assertEquals(287, main.backgroundImage.getLayoutParams().height);
        assertEquals(38, main.bottomImage4.getLayoutParams().height);
        assertNotNull(FullscreenUtil.interstitial);
        assertNotNull(main.adView);
    }

    @Test
    public void torchButtonTogglesTheTorchAndAsksForARatingOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tap turns the torch on, shows the beam image, swaps the button to its close
        // image and disables SOS while the torch is on.
        main.openCloseButton.performClick();
        assertTrue(torch());
        assertEquals(View.VISIBLE, main.lightImage.getVisibility());
        assertEquals(R.drawable.btn_close_light, resId(main.openCloseButton.getDrawable()));
        assertFalse(main.sosButton.isEnabled());
        // The rating dialog appears on the first torch tap, and the "isFirst" preference is
        // cleared afterwards.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        assertFalse(SharedPreferencesUtil.getPrefs().getBoolean("isFirst", true));

        rate.dismiss();
        main.openCloseButton.performClick();
        assertFalse(torch());
        assertEquals(View.INVISIBLE, main.lightImage.getVisibility());
        assertEquals(R.drawable.btn_open_light, resId(main.openCloseButton.getDrawable()));
        assertTrue(main.sosButton.isEnabled());
        // The second tap made no new dialog, so the latest one is still the dismissed rating
        // dialog.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateDialogOkOpensTheStorePageAndTellsTheListener() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda record the callback, since a captured local must be
        // effectively final.
        boolean[] told = {false};
        RateDialog dialog = new RateDialog(main, () -> told[0] = true);
        dialog.show();
        dialog.findViewById(R.id.btnOk).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // ACTION_VIEW with a market: URI aimed at the app's own package id.
        assertEquals("market://details?id=com.lorratra.flashlight", store.getDataString());
        assertTrue(told[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sosBlinksThreeTimesEveryTwoSecondsUntilTappedAgain() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.sosButton.performClick();
        assertFalse(main.openCloseButton.isEnabled());
        assertEquals(R.drawable.btn_sos_open, resId(main.sosButton.getDrawable()));
        StringBuilder blinks = new StringBuilder();
        // Samples start at time 0 and are taken every 200 ms for 4 s, which is two 2 s cycles.
        advance(0);
        for (int step = 0; step < 20; step++) {
            blinks.append(torch() ? '1' : '0');
            advance(200);
        }
        // Each 10-sample cycle reads on at 0, 400 and 800 ms and off at the other points. That is
        // three 200 ms flashes, then darkness until 2000 ms, when the pattern restarts.
        assertEquals("10101000001010100000", blinks.toString());
        main.sosButton.performClick();
        // After the second tap, 4 s pass with the torch off, so no cycle restarts, and the torch
        // button is usable again.
        advance(4000);
        assertFalse(torch());
        assertTrue(main.openCloseButton.isEnabled());
        assertEquals(R.drawable.btn_sos_close, resId(main.sosButton.getDrawable()));

        // A third tap lights the torch at time 0 of a new cycle.
        main.sosButton.performClick();
        advance(0);
        assertTrue(torch());

        // A recreated screen stops the old blinking and starts SOS on its first tap.
        main = screen.recreate().get();
        // 2000 ms is a whole cycle, so blinking still scheduled by the old screen would have lit
        // the torch by now.
        advance(2000);
        assertFalse(torch());
        main.sosButton.performClick();
        advance(0);
        assertTrue(torch());
    }

    @Test
    public void savedStartupModeOpensAtStart() {
        // A saved "Flashlight" mode turns the torch on at start and locks SOS. A saved "Screen
        // light" mode launches ScreenLightActivity instead.
        SharedPreferencesUtil.putString("currentMode", "Flashlight");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(torch());
        assertFalse(main.sosButton.isEnabled());

        SharedPreferencesUtil.putString("currentMode", "Screen light");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ScreenLightActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reminderSwapsItsImagesEvery300Ms() {
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // At time 0 the top image shows, and after 300 ms the two images have swapped.
        advance(0);
        assertEquals(View.VISIBLE, reminder.topImage.getVisibility());
        assertEquals(View.INVISIBLE, reminder.bottomImage.getVisibility());
        advance(300);
        assertEquals(View.INVISIBLE, reminder.topImage.getVisibility());
        assertEquals(View.VISIBLE, reminder.bottomImage.getVisibility());
    }

    @Test
    public void screenLightRunsAtFullBrightness() {
        Activity light = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        // Window brightness runs from 0 to 1, so 1f is the maximum, and a delta of 0 requires an
        // exact match.
        assertEquals(1f, light.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void colorfulShowsSevenColours200MsEach() {
        ColorfulActivity colorful = Robolectric.buildActivity(ColorfulActivity.class).setup().get();
        // Red appears twice because after purple, at 1400 ms, the cycle wraps back to the first
        // colour.
        int[] colors = {R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.cyan, R.color.blue, R.color.purple, R.color.red};
        for (int i = 0; i < colors.length; i++) {
            // Checks fall at 0, 200, …, 1400 ms.
            advance(i == 0 ? 0 : 200);
            assertEquals(colorful.getColor(colors[i]), ((ColorDrawable) colorful.colorfulView.getBackground()).getColor());
        }
    }

    @Test
    public void settingsChooseTheStartupMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomImage4.performClick();
        // Robolectric does not start the next activity itself, so the intent sent by bottomImage4
        // is used to build SelectModeActivity here.
        Intent settings = shadowOf(main).getNextStartedActivity();
        SelectModeActivity select = Robolectric.buildActivity(SelectModeActivity.class, settings).setup().get();
        select.screenLightText.performClick();
        // Choosing screen light stores the mode and turns the startup switch on.
        assertEquals("Screen light", SharedPreferencesUtil.getString("currentMode", ""));
        assertTrue(select.startupSwitch.isChecked());
        select.startupSwitch.setChecked(false);
        // The null default shows the key still holds an empty string after switching off, rather
        // than being removed.
        assertEquals("", SharedPreferencesUtil.getString("currentMode", null));
        select.startupSwitch.setChecked(true);
        // Turning the switch back on stores "Flashlight", not the earlier choice.
        assertEquals("Flashlight", SharedPreferencesUtil.getString("currentMode", ""));

        select.backgroundProcessSwitch.setChecked(true);
        assertEquals(R.drawable.ic_switch_selected, resId(select.backgroundProcessSwitch.getBackground()));
        select.backButton.performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void backViewAndBackKeyFinishTheScreens() {
        for (Class<? extends BaseActivity> screen : new Class[]{ReminderActivity.class, ScreenLightActivity.class, ColorfulActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ArrayList<View> back = new ArrayList<>();
            // Back views are found by a content description equal to the back string, and the
            // first match is clicked.
            activity.getWindow().getDecorView().findViewsWithText(back, activity.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            back.get(0).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        Activity reminder = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // The back key finishes the reminder and sets RESULT_OK for its caller.
        reminder.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(reminder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reminder).getResultCode());
    }
}
