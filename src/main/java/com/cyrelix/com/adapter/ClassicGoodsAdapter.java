/*
 * Multi-type grid adapter fed with ClassifyMultiBean rows; each row's item type picks both the
 * layout and the class of its content, and its span size sets its width in the grid. convert binds
 * the row and installs a click that passes the row's name and id to the registered listener.
 */
package com.cyrelix.com.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.bindbean.ClassifyMultiBean;
import com.cyrelix.com.home.classify.HomeClassifyBean;
import com.cyrelix.com.home.classify.HomeClassifyNewBean;
import com.cyrelix.com.utils.GlideApp;

/**
 * Right pane of the category tab: per first-level category a title row, an optional image row
 * (both 3 spans wide) and one icon cell per second-level category. A tap gives the category's name
 * and id.
 */
public class ClassicGoodsAdapter extends BaseMultiItemQuickAdapter<ClassifyMultiBean, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public ClassicGoodsAdapter() {
        // The view types are those of ClassifyMultiBean.getItemType.
        addItemType(0xff05, R.layout.item_title);
        addItemType(0xff07, R.layout.item_banner_img);
        addItemType(0xff02, R.layout.item_category_icon);
        // Each row's span is read from its own bean, so title, image and icon rows share one grid
        // and a row's width changes only through its bean.
        setGridSpanSizeLookup((manager, viewType, position) -> getData().get(position).getSpanSize());
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyMultiBean item) {
        String name;
        int id;
        // content holds a SecondClassifyBean for icon cells and a HomeClassifyBean for the other
        // two types; a content that does not match its type fails the cast.
        if (item.getItemType() == 0xff02) {
            HomeClassifyNewBean.SecondClassifyBean bean = (HomeClassifyNewBean.SecondClassifyBean) item.content;
            name = bean.getName();
            id = bean.getId();
            helper.setText(R.id.icon_title, name);
            GlideApp.with(getContext()).load(bean.getImage()).into((ImageView) helper.getView(R.id.icon_img));
        } else {
            HomeClassifyBean bean = (HomeClassifyBean) item.content;
            name = bean.getName();
            id = bean.getId();
            if (item.getItemType() == 0xff05) {
                helper.setText(R.id.class_title, name);
            } else {
                // The image cell takes its width and height in pixels straight from the bean, so
                // the cell has its final size before the picture arrives.
                ImageView imageView = helper.getView(R.id.iv_center);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = bean.getWidth();
                params.height = bean.getHeight();
                imageView.setLayoutParams(params);
                GlideApp.with(getContext()).load(bean.getImage()).into(imageView);
            }
        }
        // name and id are per-row locals captured by the lambda; the listener field is read at
        // click time, so a listener set after binding still receives the tap.
        helper.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(name, id);
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String name, int id);
    }
}
