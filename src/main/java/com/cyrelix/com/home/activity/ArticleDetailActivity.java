/*
 * Shows one article's detail, fetched by the article id passed in the launching intent. initView
 * shows a loading state, sets up a multi-image viewer and asks ArticlePresenter for the detail,
 * passing this activity as the IArticle callback. getArticleDetail fills the title, read count,
 * time and rich-text body. The body's images open the viewer when tapped. error and networkError
 * switch to a no-network state whose refresh repeats the same request, and the share button only
 * acts once a detail bean has been stored.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.article.ArticleBean;
import com.cyrelix.com.home.article.ArticleDetailBean;
import com.cyrelix.com.home.article.ArticleDetailReq;
import com.cyrelix.com.home.article.ArticlePresenter;
import com.cyrelix.com.home.article.IArticle;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.myview.ImageTextView;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * rich text detail
 * */
public class ArticleDetailActivity extends BaseActivity implements IArticle {

    @BindView(R.id.article_title)
    AppCompatTextView articleTitle;
    @BindView(R.id.article_time)
    AppCompatTextView articleTime;
    @BindView(R.id.article_content)
    AppCompatTextView articleContent;
    @BindView(R.id.article_read_num)
    ImageTextView articleReadNum;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private ArticlePresenter mArticlePresenter;
    private ImageWatcherHelper mWatcherHelper;
    private ArticleDetailBean mArticleDetailBean;

    @Override
    public void initView() {
        set(false);
        Intent intent = getIntent();
        // Without an intent the method returns before the loading view, viewer or request is set
        // up, so the page stays in its initial state.
        if (intent == null) {
            return;
        }

        // The loading view stays until a callback replaces it, with the content view on success or
        // the no-network view on failure.
        mStateLayout.showLoadingView();

        //多图查看
        DecorationLayout layout = new DecorationLayout(this);
        // The watcher is built before any request, so it exists by the time the rich-text image
        // click listener can call show on it.
        mWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setAnimTime(0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(layout);
        layout.attachImageWatcher(mWatcherHelper);

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // A retry re-reads the same intent, so it requests the same article id again.
                loadFromNetwork(intent);
            }

            @Override
            public void btnClick() {

            }
        });

        loadFromNetwork(intent);
    }

    private void loadFromNetwork(Intent intent) {
        // If the extra is missing, -1 is still sent as the article id rather than stopping here.
        int articleId = intent.getIntExtra("article_id", -1);
        ArticleDetailReq articleDetailReq = new ArticleDetailReq();
        articleDetailReq.setArticleId(articleId);
        // mArticlePresenter is only assigned in initPresenter, so that must have run before this
        // call. The activity is passed twice, once as context and once as the IArticle receiver of
        // the result.
        mArticlePresenter.getArticleDetail(this, this, articleDetailReq);
    }

    @Override
    public void initPresenter() {
        mArticlePresenter = new ArticlePresenter();
    }

    @Override
    public void error(ApiException e) {
        // Server errors and network failures both end in the no-network view, so its refresh
        // button retries either kind.
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
    }

    @OnClick({R.id.back_layout, R.id.share_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.share_layout:
                // Sharing does nothing until a detail has arrived, and also after a null detail
                // was delivered.
                if (mArticleDetailBean == null) {
                    return;
                }
                ShareUtil.UpWeiXinApplets(getContext(), "gh_8525e0125308",
                        "pages/article/index?articleId=" + mArticleDetailBean.getArticleId());
                break;
            default:
                break;
        }
    }

    @Override
    public void pageArticle(ArticleBean articleBean) {

    }

    @Override
    public void getArticleDetail(ArticleDetailBean articleDetailBean) {
        // The content view is shown and the bean stored before the null check, so a null result
        // leaves a visible but empty page and keeps sharing disabled.
        mStateLayout.showContentView();
        mArticleDetailBean = articleDetailBean;

        if (articleDetailBean == null) {
            return;
        }

        String title = articleDetailBean.getTitle();
        int watchNum = articleDetailBean.getWatchNum();
        String content = articleDetailBean.getContent();
        articleTitle.setText(title);
        articleReadNum.setText(String.valueOf(watchNum));
        articleTime.setText(articleDetailBean.getGmtCreate());

        // One 4dp value, converted to pixels for this screen's density, is used for both the image
        // border width and its corner radius.
        int dp4 = Dev.dp2px(this, 4);

        RichText
                .from(content)
                .showBorder(true)
                .borderSize(dp4)
                .borderColor(ContextCompat.getColor(this, android.R.color.white))
                .borderRadius(dp4)
                .clickable(true)
                .autoFix(true)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        // Only the tapped position gets an entry, a new view not attached to the
                        // layout. The full URL list is still passed, so the viewer has all images
                        // of the article.
                        ImageView imageView = new AppCompatImageView(getContext());
                        SparseArray<ImageView> imageViews = new SparseArray<>();
                        imageViews.put(position, imageView);
                        mWatcherHelper.show(imageView, imageViews, convert(imageUrls));
                    }
                }).into(articleContent);
    }

    /**
     * A null list becomes an empty list. Order is kept, so the clicked position still lines up
     * with the converted URIs, and each string is parsed without checks.
     */
    private List<Uri> convert(List<String> imageUrls) {
        if (imageUrls == null) {
            return new ArrayList<>();
        }

        List<Uri> uriList = new ArrayList<>();

        for (String it : imageUrls) {
            uriList.add(Uri.parse(it));
        }

        return uriList;
    }

    @Override
    protected void onDestroy() {
        // Rich-text state tied to this activity is cleared before the superclass teardown.
        RichText.clear(this);
        super.onDestroy();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_article_detail;
    }
}
