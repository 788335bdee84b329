/*
 * Shows the user's qualification record read-only: name, address, shop and company rows, shop
 * type, and the uploaded photos, which can be tapped to view full-screen. initView asks
 * SettingsPresenter for the record, and the answer arrives in qualification. That method fills the
 * rows by shop type (1 or 3 for a physical shop, 2 for online, 4 for other) and loads each photo
 * into a fixed image view according to its type code. As each photo loads, its Uri is appended to
 * mImgUrls and the receiving view's id is mapped to that position in mImgIndex. imgClick uses the
 * map to open ImageWatcherHelper at the tapped photo.
 */
package com.cyrelix.com.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.interfaces.settings.ISettings;
import com.cyrelix.com.myview.SettingItemView;
import com.cyrelix.com.presenter.settings.SettingsPresenter;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质界面
 */
public class CertificationActivity extends BaseActivity implements ISettings {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item_name)
    SettingItemView itemName;
    @BindView(R.id.item_detail)
    SettingItemView itemDetail;
    @BindView(R.id.item_shop_name)
    SettingItemView itemShopName;
    @BindView(R.id.item_company_name)
    SettingItemView itemCompanyName;
    @BindView(R.id.item_company_address)
    SettingItemView itemCompanyAddress;
    @BindView(R.id.item_type)
    SettingItemView itemType;
    @BindView(R.id.item_first_img)
    AppCompatImageView itemFirstImg;
    @BindView(R.id.item_first_text)
    AppCompatTextView itemFirstText;
    @BindView(R.id.item_second_img)
    AppCompatImageView itemSecondImg;
    @BindView(R.id.item_second_text)
    AppCompatTextView itemSecondText;
    @BindView(R.id.item_third_img)
    AppCompatImageView itemThirdImg;
    @BindView(R.id.item_third_text)
    AppCompatTextView itemThirdText;
    @BindView(R.id.item_id_card_first)
    AppCompatImageView itemIdCardFirst;
    @BindView(R.id.item_id_card_second)
    AppCompatImageView itemIdCardSecond;
    private SettingsPresenter mSettingsPresenter;
    /**
     * Rounded-corner Glide options with radius 6, built in initView and applied to every photo.
     */
    private RequestOptions mRoundedCorners6;
    /**
     * Built in initView with no translucent status offset, zero animation time, an error
     * placeholder and a DecorationLayout overlay that is attached back to the helper.
     */
    private ImageWatcherHelper mWatcherHelper;
    /**
     * Holds every photo url in the order received, including urls whose type code matches no view.
     */
    private ArrayList<Uri> mImgUrls = new ArrayList<>();
    /**
     * Maps an image view id to the index of that view's photo in mImgUrls. A view that received no
     * photo has no entry, and a later photo for the same view overwrites the earlier index.
     */
    private SparseArray<Integer> mImgIndex = new SparseArray<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        //标识沉浸式
        set(false);
        title.setText("资质信息");
        mRoundedCorners6 = GlideUtil.getRoundedCorners(this, 6);
        //资质信息
        mSettingsPresenter.qualification(this, this);

        // 图片浏览
        DecorationLayout decorationLayout = new DecorationLayout(this);
        mWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setAnimTime(0)
                .setErrorImageRes(R.mipmap.error_picture)
                // 配置装饰View
                .setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(mWatcherHelper);
    }


    @Override
    public void initPresenter() {
        mSettingsPresenter = new SettingsPresenter();

    }

    @Override
    public void aliaccount(String data) {


    }

    @Override
    public void imgUpload(UploadRsp uploadRsp) {

    }

    @Override
    public void networkError(Throwable throwable) {
        showToast(R.string.please_check_network);
    }


    @OnClick({R.id.back_layout, R.id.item_id_card_first, R.id.item_id_card_second, R.id.item_first_img,
            R.id.item_second_img, R.id.item_third_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.item_id_card_first:
                // imgClick looks up the tapped view's photo position in mImgUrls.
                imgClick(0, itemIdCardFirst);
                break;
            case R.id.item_id_card_second:
                imgClick(1, itemIdCardSecond);
                break;
            case R.id.item_first_img:
                imgClick(0, itemFirstImg);
                break;
            case R.id.item_third_img:
                imgClick(2, itemThirdImg);
                break;
            case R.id.item_second_img:
                imgClick(1, itemSecondImg);
                break;

        }
    }

    /**
     * Nothing opens when no photos have loaded or the tapped view never received one. Otherwise
     * the viewer gets a one-entry map from that index to the view, plus the full url list. For
     * example, if the ID card front was the second photo received, the map is {1: that view}.
     */
    private void imgClick(int i, AppCompatImageView itemIdCardFirst) {
        Integer index = mImgIndex.get(itemIdCardFirst.getId());
        if (mImgUrls.isEmpty() || index == null) {
            return;
        }
        SparseArray<ImageView> idMap = new SparseArray<>();
        idMap.put(index, itemIdCardFirst);
        mWatcherHelper.show(itemIdCardFirst, idMap, mImgUrls);
    }

    @Override
    public void personal(UserInfo userInfo) {

    }

    @Override
    public void qualification(Qualification qualification) {
        // A null record leaves every row as the layout defines it.
        if (null == qualification) return;
        int type = qualification.getType();
        String realName = qualification.getRealName();
        String detailAddress = qualification.getDetailAddress();
        List<Qualification.ImgsBean> imgs = qualification.getImgs();
        int size = imgs.size();
        //真实姓名
        itemName.setRightTitle(realName);
        //门店详细地址
        if (TextUtils.isEmpty(detailAddress)) {
            itemDetail.setVisibility(View.GONE);
        } else {
            itemDetail.setVisibility(View.VISIBLE);
            itemDetail.setRightTitle(detailAddress);
        }
        //门店名字
        String shopName = qualification.getShopName();
        String province = qualification.getProvince();
        String city = qualification.getCity();
        String county = qualification.getCounty();

        // Province, city and county are joined with single spaces, for example "A B C".
        StringBuilder sb = new StringBuilder();
        sb.append(province).append(" ").append(city).append(" ").append(county);

        //门店类型
        switch (type) {
            case 1:
            case 3:
                itemType.setRightTitle(type == 1 ? "实体销售" : "批发");
                itemShopName.setLeftRightTitle("门店名称", shopName);
                itemCompanyName.setVisibility(View.GONE);
                itemCompanyAddress.setLeftRightTitle("门店所在地", sb);
                break;
            case 2:
                itemType.setRightTitle("网络销售");
                itemShopName.setLeftRightTitle("店铺名称", shopName);
                String companyName = qualification.getCompanyName();
                if (TextUtils.isEmpty(companyName)) {
                    itemCompanyName.setVisibility(View.GONE);
                } else {
                    itemCompanyName.setVisibility(View.VISIBLE);
                    itemCompanyName.setRightTitle(companyName);
                }
                // Spaces are removed so that an address whose parts are all empty counts as empty.
                // Three empty parts give "  ", which becomes "" and hides the row.
                if (TextUtils.isEmpty(sb.toString().replaceAll(" ", ""))) {
                    itemCompanyAddress.setVisibility(View.GONE);
                } else {
                    itemCompanyAddress.setVisibility(View.VISIBLE);
                    itemCompanyAddress.setLeftRightTitle("公司所在地", sb);
                }
                //网络版没有门店照与店内照
                itemSecondImg.setVisibility(View.GONE);
                itemSecondText.setVisibility(View.GONE);
                itemThirdImg.setVisibility(View.GONE);
                itemThirdText.setVisibility(View.GONE);
                break;
            case 4:
                itemType.setRightTitle("其他");
                itemShopName.setVisibility(View.GONE);
                itemCompanyName.setVisibility(View.GONE);
                itemCompanyAddress.setLeftRightTitle("公司所在地", sb);
                //其他的只显示身份证,其他都不显示
                itemFirstImg.setVisibility(View.GONE);
                itemSecondImg.setVisibility(View.GONE);
                itemThirdImg.setVisibility(View.GONE);
                itemThirdText.setVisibility(View.GONE);

                itemIdCardFirst.setVisibility(View.VISIBLE);
                itemIdCardSecond.setVisibility(View.VISIBLE);
                break;
        }

        //展示照片
        for (int i = 0; i < size; i++) {
            Qualification.ImgsBean imgsBean = imgs.get(i);
            String idtype = imgsBean.getType();
            String url = imgsBean.getUrl();
            //点击大图浏览
            mImgUrls.add(Uri.parse(url));
            // Type codes 3 to 7 each pick a view. A url with any other code is still added to
            // mImgUrls but is shown in no view.
            if ("3".equals(idtype)) {
                //门店正面照
                GlideApp.with(this).load(url).apply(mRoundedCorners6).into(itemFirstImg);
                mImgIndex.put(itemFirstImg.getId(), mImgUrls.size() - 1);
                itemFirstText.setText("门店正面照");
            } else if ("4".equals(idtype)) {
                //门店内部照
                GlideApp.with(this).load(url).apply(mRoundedCorners6).into(itemSecondImg);
                mImgIndex.put(itemSecondImg.getId(), mImgUrls.size() - 1);
                itemSecondText.setText("门店内部照");
            } else if ("5".equals(idtype)) {
                //营业执照
                if (type == 2) {
                    GlideApp.with(this).load(url).apply(mRoundedCorners6).into(itemFirstImg);
                    mImgIndex.put(itemFirstImg.getId(), mImgUrls.size() - 1);
                    itemFirstText.setText("营业执照");
                } else {
                    GlideApp.with(this).load(url).apply(mRoundedCorners6).into(itemThirdImg);
                    mImgIndex.put(itemThirdImg.getId(), mImgUrls.size() - 1);
                    itemThirdText.setText("营业执照");
                }
                // After a licence photo, the first label's start margin is set to 29dp, whichever
                // slot the licence went into.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemFirstText.getLayoutParams();
                lp.setMarginStart(Dev.dp2px(this, 29));
                itemFirstText.setLayoutParams(lp);
            } else if ("6".equals(idtype)) {
                //身份证正面
                GlideApp.with(this).load(url).apply(mRoundedCorners6).into(itemIdCardFirst);
                mImgIndex.put(itemIdCardFirst.getId(), mImgUrls.size() - 1);
                // The ID card labels reuse itemFirstText and itemSecondText. Each is moved 104dp
                // down, with start margins of 13dp and 125dp.
                itemFirstText.setText("身份证正面");
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemFirstText.getLayoutParams();
                lp.setMargins(0, Dev.dp2px(this, 104), 0, 0);
                lp.setMarginStart(Dev.dp2px(this, 13));
                itemFirstText.setLayoutParams(lp);
            } else if ("7".equals(idtype)) {
                //身份证反面
                GlideApp.with(this).load(url).apply(mRoundedCorners6).into(itemIdCardSecond);
                mImgIndex.put(itemIdCardSecond.getId(), mImgUrls.size() - 1);
                itemSecondText.setText("身份证反面");
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemSecondText.getLayoutParams();
                lp.setMargins(0, Dev.dp2px(this, 104), 0, 0);
                lp.setMarginStart(Dev.dp2px(this, 125));
                itemSecondText.setLayoutParams(lp);
            }

        }

    }

    @Override
    public void inviter(String data) {

    }

    @Override
    public void shopname(String data) {

    }

    @Override
    public void updateHeadImgUrl(String data) {

    }

    @Override
    public void cancelAccountSuccess(String accountNumber) {

    }
}
