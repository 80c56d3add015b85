/*
 * Shows one info page as a bare text view, using the page index from the intent to pick both the
 * title and the body from two string arrays that share indices.
 */
package com.elsania.bobencowe.kapovit.activity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dragon.maps.mods.egg.baby.addon.R;

public class InfoActivity extends Activity {

    public static void start(Context context, int page) {
        context.startActivity(new Intent(context, InfoActivity.class).putExtra("page", page));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to page 0; an index past the end of either array throws when
        // it is read.
        int page = getIntent().getIntExtra("page", 0);
        setTitle(getResources().getStringArray(R.array.info_titles)[page]);
        TextView text = new TextView(this);
        text.setText(getResources().getStringArray(R.array.info_texts)[page]);
        setContentView(text);
    }
}
