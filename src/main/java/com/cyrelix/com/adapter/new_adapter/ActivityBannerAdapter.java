/*
 * Binds a list of HomeActivityBean.Moodle entries to banner images that all share one size. Each
 * row loads the entry's image with Glide and attaches a click handler. The handler opens a web
 * page or a class page, depending on the entry's jump type.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.home.home.HomeActivityBean;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class ActivityBannerAdapter extends BaseQuickAdapter<HomeActivityBean.Moodle, BaseViewHolder> {
    private int itemWidth;
    private int itemHeight;
    private Context mContext;

    public ActivityBannerAdapter(Context context, List<HomeActivityBean.Moodle> data, int itemWidth, int itemHeight) {
        super(R.layout.item_activity_banner_img, data);
        mContext = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeActivityBean.Moodle item) {
        AppCompatImageView imgView = helper.getView(R.id.img_view);
        ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
        // Width and height are written into the image view's existing layout params, so every
        // banner takes the size given to the constructor.
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        GlideApp.with(mContext).load(item.getImg()).into(imgView);
        CommonUtils.isDoubleClick(imgView, v1 -> {
            int types = item.getJumpType(); // 1跳转H5，5跳转分类页
            if (1 == types) {
                ActivityUtil.openWeb(mContext, item.getH5Type(), item.getJump(), false, false, true);
            } else if (5 == types) {
                int goodsId = item.getJumpId();
                // A jump id of -1 means there is no target, and the click then does nothing; jump
                // types other than 1 and 5 also do nothing.
                if (goodsId != -1) {
                    ActivityUtil.goClassActivity(mContext, goodsId, item.getName());
                }
            }
        });
    }
}
