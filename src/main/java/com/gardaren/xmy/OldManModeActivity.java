/*
 * Shows one switch that mirrors and changes ElderModeSetting's mode: the value 1 means on and 0
 * means off. Each toggle writes the new value at once, so nothing is saved when the screen closes.
 */
package com.gardaren.xmy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.tordadex.weishang.ElderModeSetting;

/**
 * Switches elder mode (larger fonts on the main screen) on or off.
 */
public class OldManModeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_mode);
        Switch swOldMan = findViewById(R.id.sw_old_man_mode);
        // The state is set before the listener is attached, so this initial value is not written
        // back as a change.
        swOldMan.setChecked(ElderModeSetting.getMode() == 1);
        swOldMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ElderModeSetting.setMode(isChecked ? 1 : 0);
            }
        });
    }
}
