/*
 * Puts the settings fragment straight into the activity's content frame with no layout of its own;
 * addTo gets both this activity and that frame.
 */
package com.elsania.bobencowe.kapovit.activity.main;

import android.app.Activity;
import android.os.Bundle;

import com.elsania.bobencowe.kapovit.fragmet.settings.SettingsFragment;

public class MainActivity extends Activity {

    public final SettingsFragment settings = new SettingsFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings.addTo(this, findViewById(android.R.id.content));
    }
}
