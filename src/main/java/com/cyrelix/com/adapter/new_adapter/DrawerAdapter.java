/*
 * Binds a list with two row kinds: title rows that show a text string, and product rows that each
 * show one InLiveProduct.ListBean with image, price, a booking button, up to five avatars, a
 * description and a replay button. The isLive flag from the constructor and the value from
 * setLiveType are read at bind time, so a change to the live type only reaches rows bound after
 * it. Taps are not handled here. They go through CommonUtils.isDoubleClick to the
 * OnDrawerClickListener set with setOnDrawerClickListener, and each callback is skipped while no
 * listener is set.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.AnchorRvAvatarAdapter;
import com.cyrelix.com.bean.bindbean.DrawerBean;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.myview.DrawableLeftCenterTextView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends BaseMultiItemQuickAdapter<DrawerBean, BaseViewHolder> {

    /**
     * Fixed at construction; chooses which replay path bindDrawerLive uses: second-offset replay
     * when false, video-URL replay when true.
     */
    private boolean isLive;
    /**
     * Only the value 1 is told apart; any other value, including the default 0, gives the booking
     * button the second label.
     */
    private int mLiveType;
    private OnDrawerClickListener mOnDrawerClickListener;

    public void setLiveType(int liveType) {
        this.mLiveType = liveType;
    }

    /**
     * super(null) starts the adapter with no rows; data is supplied later. Each of the two item
     * types gets its own layout.
     */
    public DrawerAdapter(boolean lv) {
        super(null);
        addItemType(65281, R.layout.item_drawer_title);
        addItemType(65282, R.layout.item_drawer_live);
        this.isLive = lv;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawerBean drawerBean) {
        // The content cast in each binder must match the row kind: a String for title rows and an
        // InLiveProduct.ListBean for live rows. Otherwise the cast throws ClassCastException.
        if ("drawer_title".equals(drawerBean.itemType)) {
            bindDrawerTitle(helper, drawerBean);
        } else if ("drawer_live".equals(drawerBean.itemType)) {
            bindDrawerLive(helper, drawerBean);
        }
    }

    private void bindDrawerTitle(BaseViewHolder helper, DrawerBean drawerBean) {
        AppCompatTextView drawerTitle = helper.getView(R.id.drawer_title);
        drawerTitle.setText((String) drawerBean.content);
    }

    private void bindDrawerLive(BaseViewHolder helper, DrawerBean drawerBean) {
        InLiveProduct.ListBean listBean = (InLiveProduct.ListBean) drawerBean.content;
        AppCompatTextView position = helper.getView(R.id.position);
        position.setText(String.valueOf(drawerBean.position));
        RoundedImageView drawerImg = helper.getView(R.id.drawer_img);
        SVGAImageView redImg = helper.getView(R.id.red_img);
        AppCompatTextView drawerProduct = helper.getView(R.id.drawer_product);
        AppCompatTextView drawerPrice = helper.getView(R.id.drawer_price);
        AppCompatTextView drawerBooking = helper.getView(R.id.drawer_booking);
        DrawableLeftCenterTextView drawerReplay = helper.getView(R.id.drawer_replay);
        RecyclerView drawerUserIcon = helper.getView(R.id.drawer_user_icon);
        AppCompatTextView drawerDesc = helper.getView(R.id.drawer_desc);
        LinearLayoutCompat drawerItemView = helper.getView(R.id.drawer_item_view);

        String collageNo = listBean.getCollageNo();
        int desc = listBean.getDesc();
        List<String> headImages = listBean.getHeadImages();
        String price = listBean.getPrice();
        String productImg = listBean.getProductImg();
        String productName = listBean.getProductName();

        GlideApp.with(getContext())
                .load(productImg)
                .placeholder(R.drawable.icon_no_photo)
                .into(drawerImg);
        drawerPrice.setText(getContext().getString(R.string.money_rmb_string, price));
        boolean reserve = listBean.isReserve();
        drawerBooking.setSelected(reserve);
        if (mLiveType == 1) {
            drawerBooking.setText("购买");
        } else {
            drawerBooking.setText("拼团");
        }
        // The isAnimating checks matter because holders are reused. Rebinding a row that is being
        // explained does not restart a running animation, and a row that is no longer explained
        // stops any animation left from its earlier binding before the marker is hidden. The name
        // gets five leading spaces only while the marker is visible.
        if (listBean.isExplain()) {
            redImg.setVisibility(View.VISIBLE);
            if (!redImg.isAnimating()) {
                redImg.startAnimation();
            }
            drawerProduct.setText("     " + productName);
        } else {
            if (redImg.isAnimating()) {
                redImg.stopAnimation();
            }
            redImg.setVisibility(View.GONE);
            drawerProduct.setText(productName);
        }
        // A new avatar adapter and layout manager are attached on every bind, so no avatar state
        // carries over from the previous item that used this holder.
        AnchorRvAvatarAdapter anchorRvAvatarAdapter = new AnchorRvAvatarAdapter(getContext());
        drawerUserIcon.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));
        drawerUserIcon.setAdapter(anchorRvAvatarAdapter);
        // The avatar strip and description are shown only when desc is nonzero and headImages is
        // non-empty. Either condition failing hides both.
        if (desc == 0) {
            drawerUserIcon.setVisibility(View.GONE);
            drawerDesc.setVisibility(View.GONE);
        } else {
            if (headImages == null || headImages.isEmpty()) {
                drawerUserIcon.setVisibility(View.GONE);
                drawerDesc.setVisibility(View.GONE);
            } else {
                // The first five URLs are copied into a new list, so adding to it leaves
                // headImages unchanged, and a null entry is appended. For example, 8 images give a
                // 6-entry list whose last entry is null.
                if (headImages.size() > 5) {
                    List<String> avatarList = new ArrayList<>(headImages.subList(0, 5));
                    avatarList.add(null);
                    anchorRvAvatarAdapter.setList(avatarList);
                } else {
                    anchorRvAvatarAdapter.setList(headImages);
                }
                // When reserved, desc -1 selects the first message in one colour, and any other
                // value is shown as a count. For example, 3 is inserted into the second message.
                // When not reserved, the grey third message is shown whatever desc holds.
                if (reserve) {
                    if (desc == -1) {
                        drawerDesc.setText("已拼成功，可继续拼");
                        drawerDesc.setTextColor(0xffea3457);
                    } else {
                        drawerDesc.setText("还差" + desc + "手拼团成功");
                        drawerDesc.setTextColor(0xffff7409);
                    }
                } else {
                    drawerDesc.setText("拼团结束");
                    drawerDesc.setTextColor(0xff666666);
                }
                drawerUserIcon.setVisibility(View.VISIBLE);
                drawerDesc.setVisibility(View.VISIBLE);
            }
        }

        // Captured as locals so the click lambdas below report the values from this bind.
        int second = listBean.getSecond();
        String prodCode = listBean.getProdCode();

        CommonUtils.isDoubleClick(drawerItemView, v -> {
            if (mOnDrawerClickListener != null) {
                mOnDrawerClickListener.onItemClick(prodCode, collageNo,
                        listBean.getThumbnailBannerList(), listBean.getBannerList(),
                        listBean.getVideo());
            }
        });
        CommonUtils.isDoubleClick(drawerBooking, v -> {
            if (mOnDrawerClickListener != null) {
                mOnDrawerClickListener.onBookingClick(reserve, prodCode, collageNo,
                        drawerBean.position);
            }
        });

        // Outside live mode, the replay button is shown only for a nonzero second. In live mode it
        // is shown only when TextUtils.isEmpty reports the video URL as neither null nor empty,
        // and only then does it get a listener.
        if (!isLive) {
            drawerReplay.setVisibility(second == 0 ? View.GONE : View.VISIBLE);
            CommonUtils.isDoubleClick(drawerReplay, v -> {
                if (mOnDrawerClickListener != null) {
                    mOnDrawerClickListener.onRePlayClick(second, prodCode);
                }
            });
        } else {
            String videoUrl = listBean.getVideoUrl();
            if (TextUtils.isEmpty(videoUrl)) {
                drawerReplay.setVisibility(View.GONE);
            } else {
                drawerReplay.setVisibility(View.VISIBLE);
                String taskId = listBean.getTaskId();
                CommonUtils.isDoubleClick(drawerReplay, v -> {
                    if (mOnDrawerClickListener != null) {
                        mOnDrawerClickListener.onLiveToRePlayClick(taskId, videoUrl);
                    }
                });
            }
        }
    }

    public void setOnDrawerClickListener(OnDrawerClickListener onDrawerClickListener) {
        this.mOnDrawerClickListener = onDrawerClickListener;
    }

    /**
     * Four callbacks: row tap, booking-button tap, replay outside live mode, and replay in live
     * mode with the task id and video URL.
     */
    public interface OnDrawerClickListener {
        void onItemClick(String prodCode, String collageNo, ArrayList<String> topBador, ArrayList<String> coverBador, String v);

        void onBookingClick(boolean reserve, String prodCode, String collageNo, int drawerPos);

        void onRePlayClick(int second, String prodCode);

        void onLiveToRePlayClick(String taskId, String url);
    }
}
