/*
 * Purchase screen for the premium product. Buy asks the store and closes the screen only when the
 * product is owned; otherwise it stays open and shows the unpaid toast. Close first starts
 * MainActivity when the screen was opened with atStart true, then always finishes. The billing
 * helper lives as long as the activity and is disposed in onDestroy.
 */
package com.elsania.bobencowe.kapovit.activity.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import base.app.main.core.billing.BillingHelper;

import com.dragon.maps.mods.egg.baby.addon.R;
import com.elsania.bobencowe.kapovit.activity.main.MainActivity;

public class BillingActivity extends Activity {

    public BillingHelper billing;

    /**
     * atStart tells the close button whether MainActivity must be started before this screen
     * finishes.
     */
    public static void start(Context context, boolean atStart) {
        context.startActivity(new Intent(context, BillingActivity.class).putExtra("atStart", atStart));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        billing = new BillingHelper(this);
        findViewById(R.id.billing_btn_buy).setOnClickListener(v -> {
            if (billing.buy()) {
                finish();
            } else {
                Toast.makeText(this, R.string.unpaid, Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.billing_btn_close).setOnClickListener(v -> {
            // An intent without the extra reads as false, so close then just finishes back to
            // whatever started this screen.
            if (getIntent().getBooleanExtra("atStart", false)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        billing.dispose();
        super.onDestroy();
    }
}
