/*
 * Reuses ClassicGoodsActivity's paged goods list, with HomePresenter's V3 condition query as the
 * page source and each result fed back through showPage.
 */
package com.cyrelix.com.activity;

import android.view.View;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.request.HomeReqV3;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.HomeBean;
import com.cyrelix.com.bean.respones.MessageBean;
import com.cyrelix.com.bean.respones.MessageListBean;
import com.cyrelix.com.bean.respones.NewGoodsListBean;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.interfaces.IHome;
import com.cyrelix.com.presenter.HomePresenter;

/**
 * Goods of a home menu entry (extras type: 4 预售, 5 新人专享; classId), paged like the class goods
 * list but loaded by the V3 condition query and without the sort bar.
 */
public class HomeTypeGoodsActivity extends ClassicGoodsActivity implements IHome {
    private HomePresenter mHomePresenter;
    private int mType;

    @Override
    public void initPresenter() {
        mHomePresenter = new HomePresenter();
    }

    @Override
    public void initView() {
        // Without a "type" extra this is 0, which gives the 精选商品 title and sends type 0 in the
        // query.
        mType = getIntent().getIntExtra("type", 0);
        super.initView();
        // Hidden after the base setup, so the sort bar stays gone whatever that setup did with it.
        findViewById(R.id.sort_layout).setVisibility(View.GONE);
        mTitleView.setText(mType == 4 ? "预售" : mType == 5 ? "新人专享" : "精选商品");
    }

    @Override
    protected void loadFromNetwork() {
        HomeReqV3 req = new HomeReqV3();
        req.setType(mType);
        // A missing "classId" extra is sent as -1; each request asks for page mPageNum with 10
        // goods per page.
        req.setClassId(getIntent().getIntExtra("classId", -1));
        req.setPageNo(mPageNum);
        req.setPageSize(10);
        mHomePresenter.queryProductListForConditionV3(this, this, req);
    }

    @Override
    public void queryProductListForConditionV3(NewGoodsListBean response) {
        // A null response becomes showPage(null, false), so paging stops instead of throwing.
        showPage(response == null ? null : response.getList(), response != null && response.isHasNextPage());
    }

    /**
     * This screen sends only the V3 condition query, so the remaining IHome callbacks are empty.
     */
    @Override
    public void queryMallIndex(HomeBean response) {
    }

    @Override
    public void queryIndexV3(NewHomeBean response) {
    }

    @Override
    public void queryProductListForCondition(GoodsListBean response) {
    }

    @Override
    public void queryNoticeList(MessageListBean response) {
    }

    @Override
    public void queryNoticeDetail(MessageBean response) {
    }

    @Override
    public void queryIndexMsg(Integer response) {
    }

    @Override
    public void queryUserCommon(NewGoodsListBean response) {
    }
}
