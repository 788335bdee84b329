/*
 * Fills a category page's list, where each CategoryBean has a string itemType and a content object
 * that convert casts to the type its branch expects before handing it to one bind method. Several
 * bind methods build a nested grid RecyclerView, and others fill fixed product slots or a single
 * card. Taps go either to the OnItemClickCallback set by the host or to screens opened through
 * ActivityUtil. Each row's grid width comes from its bean's getSpanSize, through the
 * GridSpanSizeLookup this adapter registers on itself. Recommend cells place themselves by their
 * distance from mRecommendStartPosition, so the host has to set that position before those rows
 * bind.
 */
package com.cyrelix.com.home.category;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.LastDayAdapter;
import com.cyrelix.com.bean.CategoryBean;
import com.cyrelix.com.bean.bindbean.CategoryImgBean;
import com.cyrelix.com.bean.bindbean.LastDayBean;
import com.cyrelix.com.home.activity.HottestActivity;
import com.cyrelix.com.home.classify.ClassifyBean;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.myview.HomeLastDayItemView;
import com.cyrelix.com.myview.HomeLastThreeItemView;
import com.cyrelix.com.myview.ImageTextView;
import com.cyrelix.com.myview.ThemeItemView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

/**
 * Extends the multi-item adapter so each row's item type picks its layout. Implementing
 * LoadMoreModule lets the library's load-more support attach to this adapter.
 */
public class CategoryAdapter extends BaseMultiItemQuickAdapter<CategoryBean,BaseViewHolder> implements GridSpanSizeLookup, LoadMoreModule {

    /**
     * Used for Glide loads, string resources and starting activities, so it must be able to start
     * an Activity.
     */
    private Context mContext;
    /**
     * Null until setOnItemClickCallback is called, and every click path checks for null, so taps
     * on classify or image cells do nothing without it.
     */
    private OnItemClickCallback mOnItemClickCallback;
    /**
     * mClassId goes to the detail screen and to HottestActivity; mTypeId is only put into the
     * HottestActivity intent.
     */
    protected int mClassId,mTypeId;
    /**
     * Adapter position of the first recommend row. It stays 0 until set, so without a call every
     * recommend cell is measured from the top of the list.
     */
    protected int mRecommendStartPosition;

    public CategoryAdapter(Context context,int classId,int typeId) {
        // Starts with no data; rows arrive later through the library's data methods.
        super(null);
        mContext = context;
        mClassId = classId;
        mTypeId = typeId;
        // Registering itself makes the grid layout ask getSpanSize for every row.
        setGridSpanSizeLookup(this);
        // Each constant is paired with one layout, and a bean must report exactly that number as
        // its item type for the layout to be inflated. The string itemType that convert checks
        // must agree with it, or the branch will look for views the layout lacks.
        addItemType(65301,R.layout.vlayout_classfiy);

        addItemType(65309,R.layout.vlayout_category_image);
        addItemType(65302, R.layout.vlayout_images);
        addItemType(65298, R.layout.vlayout_last_day);
        addItemType(65300,R.layout.vlayout_last_3);
        addItemType(65282,R.layout.vlayout_title);
        addItemType(65297,R.layout.item_recommend);
    }

    public void setRecommendStartPosition(int recommendStartPosition) {
        mRecommendStartPosition = recommendStartPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        // Every type except recommend_product is bound only once per bean and holder, guarded by
        // hasLoad; a holder that last drew another bean binds this one again.
        if (baseViewHolder.itemView.getTag() != categoryBean) {
            baseViewHolder.itemView.setTag(categoryBean);
            categoryBean.hasLoad = false;
        }
        // An itemType that matches no branch leaves the holder showing whatever it showed before.
        if ("classify".equals(categoryBean.itemType) && !categoryBean.hasLoad) {
            bindClassify(baseViewHolder,categoryBean);
            categoryBean.hasLoad = true;
        } else if ("category_img".equals(categoryBean.itemType) && !categoryBean.hasLoad) {
            bindCategoryImage(baseViewHolder, categoryBean);
            categoryBean.hasLoad = true;
        } else if ("images".equals(categoryBean.itemType) && !categoryBean.hasLoad) {
            bindImages(baseViewHolder,categoryBean);
            categoryBean.hasLoad = true;
        } else if ("last_3".equals(categoryBean.itemType) && !categoryBean.hasLoad) {
            bindLastThree(baseViewHolder,categoryBean);
            categoryBean.hasLoad = true;
        } else if ("recommend_product".equals(categoryBean.itemType)) {
            bindRecommend(baseViewHolder, categoryBean);
        } else if ("title".equals(categoryBean.itemType) && !categoryBean.hasLoad) {
            bindTitle(baseViewHolder,categoryBean);
            categoryBean.hasLoad = true;
        } else if ("last_day".equals(categoryBean.itemType) && !categoryBean.hasLoad) {
            bindLastDay(baseViewHolder,categoryBean);
            categoryBean.hasLoad = true;
        }

    }

    /**
     * The bean's height is applied to the image as a pixel height before loading, so the row keeps
     * that height while the placeholder shows.
     */
    private void bindCategoryImage(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        CategoryImgBean categoryImgBean = (CategoryImgBean) categoryBean.content;
        AppCompatImageView imgView = baseViewHolder.getView(R.id.item_category_img);
        ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
        layoutParams.height = categoryImgBean.height;
        imgView.setLayoutParams(layoutParams);
        GlideApp.with(mContext)
                .load(categoryImgBean.banner)
                .placeholder(R.drawable.icon_no_photo)
                .into(imgView);
        CommonUtils.isDoubleClick(imgView, v -> {
            // With an empty jumpUrl the tap does nothing, and the other fields are used only when
            // a URL is present.
            if (!TextUtils.isEmpty(categoryImgBean.jumpUrl)) {
                ActivityUtil.openWeb(mContext, categoryImgBean.type, categoryImgBean.jumpUrl, false, false, true);
            }
        });
    }

    private void bindRecommend(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        ProductsBean bean = (ProductsBean) categoryBean.content;
        RelativeLayout layout = baseViewHolder.getView(R.id.item_recommend_layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
        // The index counts from the first recommend row, so even values are the left column and
        // odd the right. Example: with a start of 10 and adapter position 13, position is 3, which
        // is odd and not 1, so margins are 4dp left, 6dp top, 12dp right and 6dp bottom.
        int position = baseViewHolder.getAdapterPosition() - mRecommendStartPosition;
        int left,retop,right,bottom;
        if (position%2 == 0) {
            left = Dev.dp2px(mContext,12);
            // Only the first row of the two-column block, positions 0 and 1, gets the larger 8dp
            // top gap; every later row uses 6dp.
            if (position == 0) {
                retop = Dev.dp2px(mContext,8);
            } else {
                retop = Dev.dp2px(mContext,6);
            }
            // Outer edges get 12dp and the inner sides 3dp and 4dp, so the two cards together
            // leave a 7dp gap between them.
            right = Dev.dp2px(mContext,3);
            bottom = Dev.dp2px(mContext,6);
        } else {
            left = Dev.dp2px(mContext,4);
            if (position == 1) {
                retop = Dev.dp2px(mContext,8);
            } else {
                retop = Dev.dp2px(mContext,6);
            }
            right = Dev.dp2px(mContext,12);
            bottom = Dev.dp2px(mContext,6);
        }
        layoutParams.setMargins(left,retop,right,bottom);
        layout.setLayoutParams(layoutParams);
        RoundedImageView imageView = baseViewHolder.getView(R.id.item_day_up_img);
        AppCompatImageView insureView = baseViewHolder.getView(R.id.return_insure_img);
        AppCompatImageView newTagView = baseViewHolder.getView(R.id.new_tag_img);
        String img=bean.getThumbnailProductImg();
        GlideApp.with(mContext)
                .load(img)
                .into(imageView);
        FixTextView nameView = baseViewHolder.getView(R.id.item_day_up_title);
        String proName=bean.getProductName();
        AppCompatTextView xjView = baseViewHolder.getView(R.id.item_day_up_price);
        DelLineTextView yjView = baseViewHolder.getView(R.id.item_day_up_origin_price);
        AppCompatTextView sizeView = baseViewHolder.getView(R.id.item_day_up_size);
        AppCompatTextView saleView = baseViewHolder.getView(R.id.item_sale);
        // A return-insurance value of 0 hides the badge, and any other value shows it.
        insureView.setVisibility(bean.getReturnInsurance() == 0 ? View.GONE : View.VISIBLE);
        // An empty name or price uses INVISIBLE, which keeps its space so card heights stay
        // aligned. Sizes and the new-tag image use GONE and collapse.
        if (TextUtils.isEmpty(proName)) {
            nameView.setVisibility(View.INVISIBLE);
        } else {
            nameView.setVisibility(View.VISIBLE);
            nameView.setFixText(proName,bean.getThemeTag(),Dev.dp2px(mContext,156));
        }
        String xj=bean.getPrice();
        if (TextUtils.isEmpty(xj)) {
            xjView.setVisibility(View.INVISIBLE);
        } else {
            xjView.setVisibility(View.VISIBLE);
            xjView.setText(mContext.getString(R.string.money_rmb_string, xj));
        }
        // 如果没有原价,隐藏原价
        String yj = bean.getOriPrice();
        if (TextUtils.isEmpty(yj)) {
            yjView.setVisibility(View.INVISIBLE);
        } else {
            yjView.setVisibility(View.VISIBLE);
            yjView.setText(mContext.getString(R.string.money_rmb_string, yj));
        }
        String sizes=bean.getSizes();
        if (TextUtils.isEmpty(sizes)) {
            sizeView.setVisibility(View.GONE);
        } else {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(sizes);
        }
        int xl=bean.getTotalSales();
        // Total sales is always shown, including 0, as text formatted into the sold-count string.
        saleView.setText(mContext.getString(R.string.already_sale_num,String.valueOf(xl)));
        String newsImg=bean.getUpdateTag();
        // The new-tag image is loaded only when a URL is present; otherwise the view is hidden and
        // no load starts.
        if(TextUtils.isEmpty(newsImg)){
            newTagView.setVisibility(View.GONE);
        }else {
            newTagView.setVisibility(View.VISIBLE);
            GlideApp.with(mContext)
                    .load(newsImg)
                    .into(newTagView);
        }
        dealThemeData(baseViewHolder,bean);
        // The product code is read at bind time, but the banner lists and video are read from the
        // bean when the tap happens.
        String proCode = bean.getProdCode();
        CommonUtils.isDoubleClick(baseViewHolder.itemView, v ->
                ActivityUtil.goDetailActivity(mContext, proCode, bean.getThumbnailBannerList(),
                bean.getBannerList(), bean.getVideo(), mClassId, true));
    }

    /**
     * Passes the theme-open flag and the theme fields to ThemeItemView unchanged; it alone decides
     * how they are shown.
     */
    private void dealThemeData(BaseViewHolder baseViewHolder, ProductsBean bean) {
        boolean open = bean.isThemeOpen();
        ThemeItemView itemView = baseViewHolder.getView(R.id.item_theme_view);
        itemView.setBean(open,bean.getTheme(),bean.getThemePrice(),
                bean.getThemeStartTime(), bean.getThemeEndTime(),bean.getThemeStyle());
    }

    /**
     * Shows up to three products in fixed slots, and any beyond the third are ignored. An empty
     * list matches no branch, so the slots keep their earlier content and visibility.
     */
    private void bindLastThree(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        List<ProductsBean> list = (List<ProductsBean>) categoryBean.content;
        int size = list.size();
        HomeLastThreeItemView fItem = baseViewHolder.getView(R.id.first_item);
        HomeLastThreeItemView sItem = baseViewHolder.getView(R.id.second_item);
        HomeLastThreeItemView tItem = baseViewHolder.getView(R.id.three_item);
        if (size == 1) {
            fItem.setBean(0,list.get(0));
            fItem.setVisibility(View.VISIBLE);
            sItem.setVisibility(View.GONE);
            tItem.setVisibility(View.GONE);
        } else if (size == 2) {
            fItem.setBean(0,list.get(0));
            sItem.setBean(1,list.get(1));
            fItem.setVisibility(View.VISIBLE);
            sItem.setVisibility(View.VISIBLE);
            tItem.setVisibility(View.GONE);
        } else if (size >= 3) {
            fItem.setBean(0,list.get(0));
            sItem.setBean(1,list.get(1));
            tItem.setBean(2,list.get(2));
            fItem.setVisibility(View.VISIBLE);
            sItem.setVisibility(View.VISIBLE);
            tItem.setVisibility(View.VISIBLE);
        }
        // A tap anywhere on the card opens HottestActivity, carrying this adapter's typeId and
        // classId as extras.
        CommonUtils.isDoubleClick(baseViewHolder.itemView, v -> {
            Intent intent = new Intent(mContext, HottestActivity.class);
            intent.putExtra("typeId", mTypeId);
            intent.putExtra("classId", mClassId);
            mContext.startActivity(intent);
        });
    }

    /**
     * Loads the image with a placeholder and formats both prices with the currency string. Empty
     * text hides a view with INVISIBLE so its space stays reserved.
     */
    private void setBaseData(ImageView imageView, String url, TextView titleView, String title,
                             TextView xjView, String xj,
                             TextView yjView, String yj) {
        GlideApp.with(mContext)
                .load(url)
                .placeholder(R.drawable.icon_no_photo)
                .into(imageView);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(xj)) {
            xjView.setVisibility(View.INVISIBLE);
        } else {
            xjView.setVisibility(View.VISIBLE);
            xjView.setText(mContext.getString(R.string.money_rmb_string, xj));
        }
        if (TextUtils.isEmpty(yj)) {
            yjView.setVisibility(View.INVISIBLE);
        } else {
            yjView.setVisibility(View.VISIBLE);
            yjView.setText(mContext.getString(R.string.money_rmb_string, yj));
        }
    }

    private void bindImages(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        List<CategoryNewBean.RecommendClassifyBean> list = (List<CategoryNewBean.RecommendClassifyBean>) categoryBean.content;
        int size = list.size();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.images_recycler);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        // A fresh two-column layout manager and inner adapter are created on each bind, replacing
        // any from an earlier bean.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Trims the list so the two-column grid has only full rows: 7 items become 4, 3 become 2,
        // and a single item leaves an empty grid. An empty list stays empty, since 0 is even.
        if (size > 4) {
            list = list.subList(0,4);
        } else if (size % 2 != 0) {
            list = list.subList(0,size-1);
        }
        recyclerView.setAdapter(new BaseQuickAdapter<CategoryNewBean.RecommendClassifyBean, BaseViewHolder>(R.layout.item_images, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, CategoryNewBean.RecommendClassifyBean recommendClassifyBean) {
                AppCompatImageView imageView = baseViewHolder.getView(R.id.item_image);
                String imgUrl = recommendClassifyBean.getProductImg();
                GlideApp.with(mContext)
                        .load(imgUrl)
                        .placeholder(R.drawable.icon_no_photo)
                        .into(imageView);
                // The classify ID is captured per cell so each tap reports its own ID through the
                // callback.
                final int classifyId = recommendClassifyBean.getClassifyId();
                CommonUtils.isDoubleClick(baseViewHolder.itemView, v -> {
                    if (mOnItemClickCallback != null) {
                        mOnItemClickCallback.onSpecialClick(classifyId);
                    }
                });
            }
        });
    }

    private void bindClassify(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        List<ClassifyBean> list = (List<ClassifyBean>) categoryBean.content;
        RecyclerView classifyRecycler = baseViewHolder.getView(R.id.classify_recycler);
        classifyRecycler.setFocusable(false);
        classifyRecycler.setFocusableInTouchMode(false);
        classifyRecycler.setNestedScrollingEnabled(false);
        // Four columns, and every classify entry in the list is shown, with no trimming.
        classifyRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        classifyRecycler.setAdapter(new BaseQuickAdapter<ClassifyBean, BaseViewHolder>(R.layout.item_classify, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ClassifyBean classifyBean) {
                AppCompatTextView titleView = baseViewHolder.getView(R.id.classify_title);
                ImageTextView numView = baseViewHolder.getView(R.id.classify_num);
                AppCompatImageView animView = baseViewHolder.getView(R.id.classify_anim_icon);
                int n=classifyBean.getHot();
                // The icon's drawable in the layout is cast to AnimationDrawable, so the layout
                // must supply an animation-list there or this cast throws.
                AnimationDrawable animationDrawable = (AnimationDrawable) animView.getDrawable();
                // A hot value of 1 starts the animation and shows the icon. Any other value stops
                // it and hides the icon, which matters because recycled cells can arrive still
                // animating.
                if (n == 1) {
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                    animView.setVisibility(View.VISIBLE);
                } else {
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    animView.setVisibility(View.GONE);
                }
                titleView.setText(classifyBean.getClassifyName());
                // The count is shown as a whole number through intValue, so any fraction is
                // dropped.
                String count = String.valueOf(classifyBean.getClassifyNum().intValue());
                numView.setText(count);
                final int classId = classifyBean.getClassifyId();
                CommonUtils.isDoubleClick(baseViewHolder.itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnItemClickCallback!=null){
                            mOnItemClickCallback.onSpecialClick(classId);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills up to three fixed product views and shows the more button only when the list holds
     * more than three. With an empty list no branch runs and every view keeps its earlier state.
     */
    private void dealLastDayCommonData(BaseViewHolder helper, List<ProductsBean> list) {
        int size = list.size();
        HomeLastDayItemView oneView = (HomeLastDayItemView)helper.getView(R.id.live_product_one);
        HomeLastDayItemView twoView = (HomeLastDayItemView) helper.getView(R.id.live_product_two);
        HomeLastDayItemView threeView = (HomeLastDayItemView)helper.getView(R.id.live_product_three);
        AppCompatTextView btnMore = helper.getView(R.id.btn_live_product_more);
        if (size == 1) {
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.GONE);
            threeView.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
            oneView.setBean(list.get(0), false, null);
        } else if (size == 2) {
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.VISIBLE);
            threeView.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
            oneView.setBean(list.get(0),false,null);
            twoView.setBean(list.get(1),false,null);
        } else if (size >= 3){
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.VISIBLE);
            threeView.setVisibility(View.VISIBLE);
            oneView.setBean(list.get(0),false,null);
            twoView.setBean(list.get(1),false,null);
            threeView.setBean(list.get(2),false,null);
            if (size > 3) {
                btnMore.setVisibility(View.VISIBLE);
            } else {
                btnMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The content holds the banner, count and products, while contentExtra supplies the icon
     * resource, title and type.
     */
    private void bindLastDay(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        CategoryNewBean.SevenDayUpdateBean sevenDayUpdateBean = (CategoryNewBean.SevenDayUpdateBean) categoryBean.content;
        LastDayBean lastDayBean = (LastDayBean) categoryBean.contentExtra;
        AppCompatImageView iconView = baseViewHolder.getView(R.id.last_day_icon);
        iconView.setImageResource(lastDayBean.resId);
        AppCompatTextView titleView = baseViewHolder.getView(R.id.last_day_title);
        titleView.setText(lastDayBean.title);
        AppCompatTextView lastDayNumView = baseViewHolder.getView(R.id.last_day_num);
        // The product count is formatted into the last-day count string.
        lastDayNumView.setText(mContext.getString(R.string.last_day_num_of,sevenDayUpdateBean.getNum()));
        AppCompatImageView bannerImgView = baseViewHolder.getView(R.id.last_day_img);
        ViewGroup.LayoutParams layoutParams = bannerImgView.getLayoutParams();
        // As with the category image, the bean's height sets the banner's pixel height before the
        // image loads.
        layoutParams.height = sevenDayUpdateBean.getHeight();
        bannerImgView.setLayoutParams(layoutParams);
        GlideApp.with(mContext)
                .load(sevenDayUpdateBean.getBanner())
                .placeholder(R.drawable.icon_no_photo)
                .into(bannerImgView);
        RecyclerView lastDayRecycler = baseViewHolder.getView(R.id.last_day_recycler);
        lastDayRecycler.setFocusable(false);
        lastDayRecycler.setNestedScrollingEnabled(false);
        lastDayRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<ProductsBean> list = sevenDayUpdateBean.getProductModels();
        LastDayAdapter adapter;
        // With five or more products the grid shows the first five plus a null entry, so 8
        // products give 6 cells, two full rows of three. Fewer than five are passed through as
        // they are.
        if (list.size() >= 5) {
            List<ProductsBean> dealedList = list.subList(0,5);
            dealedList.add(null);
            adapter = new LastDayAdapter(mContext, dealedList);
        } else {
            adapter = new LastDayAdapter(mContext, list);
        }
        lastDayRecycler.setAdapter(adapter);
        CommonUtils.isDoubleClick(bannerImgView, v ->
                ActivityUtil.goDayUpActivity(mContext, Integer.parseInt(lastDayBean.type)));
        adapter.setOnItemClickListener((prodCode, thumbnailBannerList, bannerList, video) -> {
            // A null product code leads to the day-up list screen, and any other code opens that
            // product's detail screen.
            if (prodCode == null) {
                ActivityUtil.goDayUpActivity(mContext,Integer.parseInt(lastDayBean.type));
            } else {
                ActivityUtil.goDetailActivity(mContext, prodCode, thumbnailBannerList, bannerList,video, mClassId,true);
            }
        });
    }

    /**
     * Title rows keep whatever their layout defines; no bean data is bound onto them.
     */
    private void bindTitle(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
    }

    /**
     * Can be replaced at any time; cells read the field when tapped, so a later callback also
     * applies to cells already bound.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        mOnItemClickCallback = onItemClickCallback;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // The span a row takes is whatever its bean reports, so a full-width row must report the
        // grid's full span count.
        return getData().get(position).getSpanSize();
    }

    /**
     * Receives the classify ID from taps in both the classify grid and the images grid.
     */
    public interface OnItemClickCallback {
        void onSpecialClick(int classId);
    }
}
