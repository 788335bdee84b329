/*
 * Shows only a header with the passed title and a back button that finishes the page; the Unicorn
 * SDK opens the service screen itself right after.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

/**
 * 客服: opens Qiyu's service page with the "source" and "title" extras that ActivityUtil.openQiYuActivity
 * passes, under that title.
 */
public class QiYuActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_qiyu;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        String title = getIntent().getStringExtra("title");
        ConsultSource source = (ConsultSource) getIntent().getSerializableExtra("source");
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        // This is called from initView, so every creation of this page opens the service screen
        // again with the same title and source.
        Unicorn.openServiceActivity(this, title, source);
    }
}
