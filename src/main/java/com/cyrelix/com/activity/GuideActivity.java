/*
 * Picks the MainActivity extras from the stored "first" value, then finishes, so this screen never
 * stays in the back stack.
 */
package com.cyrelix.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

/**
 * The launcher: the first run opens the main screen with first="1" (MainActivity then saves the
 * "first" key), later runs open it with its splash ad.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        // isExist decides the branch: true adds show_splash, false adds first="1", so only one of
        // the two extras is ever set.
        if (CommonUtils.isExist(CommonUtils.getValue(this, "first", ""))) {
            intent.putExtra("show_splash", true);
        } else {
            intent.putExtra("first", "1");
        }
        startActivity(intent);
        finish();
    }
}
