/*
 * Chooses the startup mode MainActivity applies, saved as the currentMode preference:
 * "Flashlight", "Screen light", or empty for none. Tapping either text marks it selected, unmarks
 * the other, turns the startup switch on and saves that mode; turning the switch off unmarks both
 * and saves empty. On open, a saved mode is replayed through the same listeners so the screen
 * matches it. The background-process switch only changes its own image.
 */
package com.lorratra.flashlight;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.lorratra.flashlight.util.SharedPreferencesUtil;

import androidx.appcompat.app.AppCompatActivity;

public class SelectModeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;

    public Switch backgroundProcessSwitch;

    public Switch startupSwitch;

    public TextView flashlightText;

    public TextView screenLightText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_mode);
        backButton = (ImageView) findViewById(R.id.ivBack);
        backgroundProcessSwitch = (Switch) findViewById(R.id.swBackgroundProcess);
        startupSwitch = (Switch) findViewById(R.id.swOpenStartup);
        flashlightText = (TextView) findViewById(R.id.tvFlashLight);
        screenLightText = (TextView) findViewById(R.id.tvScreenLight);

        // The back button and both mode texts share onClick, which tells them apart by identity.
        backButton.setOnClickListener(this::onClick);

        backgroundProcessSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                backgroundProcessSwitch.setBackgroundResource(isChecked ? R.drawable.ic_switch_selected : R.drawable.ic_switch_normal);
            }
        });

        startupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    startupSwitch.setBackgroundResource(R.drawable.ic_switch_selected);
                    // Turning the switch on by hand selects Flashlight; onClick's setChecked(true)
                    // then finds the switch already on, so the listener does not fire again.
                    flashlightText.performClick();
                } else {
                    startupSwitch.setBackgroundResource(R.drawable.ic_switch_normal);
                    screenLightText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_unselected), null, null, null);
                    flashlightText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_unselected), null, null, null);
                    SharedPreferencesUtil.putString("currentMode", "");
                }
            }
        });

        flashlightText.setOnClickListener(this::onClick);
        screenLightText.setOnClickListener(this::onClick);

        String currentMode = SharedPreferencesUtil.getString("currentMode", "");
        if(!"".equals(currentMode)){
            // currentMode was read above, so it survives this step: if the switch starts off,
            // setChecked(true) fires the listener, which selects and saves Flashlight, and for a
            // saved "Screen light" the click below switches the selection back and saves it again.
            startupSwitch.setChecked(true);
            startupSwitch.setBackgroundResource(R.drawable.ic_switch_selected);
            if("Flashlight".equals(currentMode)){
                flashlightText.performClick();
            }else {
                screenLightText.performClick();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == flashlightText) {
            startupSwitch.setChecked(true);
            flashlightText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_selected), null, null, null);
            screenLightText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_unselected), null, null, null);
            SharedPreferencesUtil.putString("currentMode", "Flashlight");
        } else if (v == screenLightText) {
            // With the switch off, setChecked(true) first runs the switch listener, which selects
            // and saves Flashlight; the lines below then select and save Screen light, so that
            // value is the one left stored.
            startupSwitch.setChecked(true);
            screenLightText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_selected), null, null, null);
            flashlightText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_unselected), null, null, null);
            SharedPreferencesUtil.putString("currentMode", "Screen light");
        }
    }
}
