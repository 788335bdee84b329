/*
 * Reads both stored switches into the controls and writes each change straight back to the default
 * MMKV store, with no separate save step.
 */
package com.cyrelix.com.activity;

import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

/**
 * 辅助: hidden screen opened from the feedback page. Sets the two switches the web pages read:
 * MMKV "kernel_index" (0 system WebView, 1 X5; ActivityUtil.openWeb) and "web_menu" (the more
 * menu of the X5 web page).
 */
public class HideActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_hide;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        MMKV mmkv = MMKV.defaultMMKV();
        RadioGroup kernel = findViewById(R.id.rg_kernel);
        // An unset key reads as 1, so a fresh install shows X5 checked.
        kernel.check(mmkv.decodeInt("kernel_index", 1) == 0 ? R.id.rb_kernel_system : R.id.rb_kernel_x5);
        // Attached after check(), so restoring the stored choice doesn't write it back; any button
        // other than the system one stores 1.
        kernel.setOnCheckedChangeListener((group, checkedId) ->
                mmkv.encode("kernel_index", checkedId == R.id.rb_kernel_system ? 0 : 1));
        CheckBox webMenu = findViewById(R.id.cb_web_menu);
        webMenu.setChecked(mmkv.decodeBool("web_menu", false));
        // Set after setChecked for the same reason: the initial value is shown without being
        // written again.
        webMenu.setOnCheckedChangeListener((buttonView, isChecked) -> mmkv.encode("web_menu", isChecked));
    }
}
