/*
 * Shows a confirmation screen whose texts and navigation depend on the Intent's "type" extra: 1
 * shows the filled-in state with a view-details button, and any other value shows the opened
 * state. Both on-screen buttons end in onBackPressed. For type 0 they first start MainActivity
 * with page 2 or the platform goods list. For type 1, onBackPressed reuses the launching Intent,
 * with all its extras, to open WeiChatAfterSaleDetailsActivity, unless CommonUtils reports a
 * double click.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

/**
 * 微信平台操作成功
 */
public class WeChatResultActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.go_pick_now)
    TextView mGoPickNow;
    /**
     * Defaults to 0 when the extra is absent, which selects the opened-state texts and the type-0
     * navigation.
     */
    private int mType;
    @BindView(R.id.text_status)
    TextView mTextStatus;
    @BindView(R.id.text_content)
    TextView mTextContent;
    @Override
    public void initView() {
        set(false);
        Intent intent = this.getIntent();
        if(intent==null)return;
        this.mType = intent.getIntExtra("type",0);
        if(mType == 1){
            mTitleView.setText("填写成功");
            mTextStatus.setText("填写成功");
            mGoPickNow.setText("查看详情");
            // Type 1 clears the content text. The else branch leaves the layout's content and
            // button text as they are.
            mTextContent.setText("");
        }else {
            mTitleView.setText("开通成功");
            mTextStatus.setText("开通成功");
        }
    }
    @Override
    public void networkError(Throwable t) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_weichat_result;
    }

    @OnClick({R.id.back_layout, R.id.go_pick_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // Only type 0 opens MainActivity. The launching Intent is retargeted and sent with
                // its original extras plus page=2.
                if(mType == 0){
                    Intent intent = this.getIntent();
                    if(intent==null)return;
                    intent.setClass(this, MainActivity.class);
                    intent.putExtra("page",2);
                    this.startActivity(intent);
                }
                onBackPressed();
                break;
            case R.id.go_pick_now:
                if(mType == 0){
                    openPage(WeiChatPlatformGoodsActivity.class);
                }
                onBackPressed();
                break;
            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The detail screen opens only when isDoubleClick returns false. The "from" extra tells it
        // which class launched it.
        if (mType == 1) {
            if (!CommonUtils.isDoubleClick()) {
                Intent intent = this.getIntent();
                if (intent == null) return;
                intent.setClass(this, WeiChatAfterSaleDetailsActivity.class);
                intent.putExtra("from",WeChatResultActivity.class.getName());
                this.startActivity(intent);
            }
        }
        // Called on every path except when the Intent is null (that path returns above), so the
        // next double-click check starts fresh.
        CommonUtils.resetLastClickTime();
        super.onBackPressed();
    }
}
