/*
 * Shows a ranked list of hot products in a vertical RecyclerView, numbering rows from 1 and
 * marking the first three with their own icon and colour. getInstance stores a type and a class id
 * in the arguments, and initView reads them back, registers with EventBus and builds the adapter.
 * fetchData, and any HottestRefreshEvent with needRefresh set, call loadFromNetwork. The response
 * arrives in getTwentyFourHourHotProduct, which swaps in the new list only when it is non-empty
 * and shows a "no ranking" text while the adapter has no rows. Tapping a row opens the product
 * detail screen with the stored class id.
 */
package com.cyrelix.com.home.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.hottest.HottestPresenter;
import com.cyrelix.com.home.hottest.HottestRefreshEvent;
import com.cyrelix.com.home.hottest.HottestReq;
import com.cyrelix.com.home.hottest.HottestResponseBean;
import com.cyrelix.com.home.hottest.IHottest;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName HottestBottomFragment
 * @Description 热销产品
 */
public class HottestBottomFragment extends BaseFragment implements IHottest {

    /**
     * Set by HottestBottomFragment_ViewBinding, which is why moveTopFirstPosition checks it for
     * null.
     */
    @BindView(R.id.hosttest_bottom_recycler)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter<ProductsBean, BaseViewHolder> mBaseQuickAdapter;
    private HottestPresenter mHottestPresenter;
    /**
     * Sent as the request type on each load. It stays 0 if the fragment was created without
     * arguments.
     */
    private int mType;
    /**
     * Becomes -1 when the arguments exist but lack classId, and stays 0 when there are no
     * arguments. It is passed unchanged to the detail screen when a row is tapped.
     */
    private int mClassId;

    /**
     * Values travel in the arguments Bundle so that they survive fragment re-creation by the
     * system, which plain constructor fields would not.
     */
    public static BaseFragment getInstance(int type, int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("classId", classId);
        HottestBottomFragment bottomFragment = new HottestBottomFragment();
        bottomFragment.setArguments(bundle);
        return bottomFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView. Without it, the bus would keep delivering
        // refresh events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whatever thread posted the event. Only events with needRefresh true
     * trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refresh(HottestRefreshEvent event) {
        if (event.needRefresh) {
            loadFromNetwork();
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
            mClassId = arguments.getInt("classId", -1);
        }

        // Registering here and unregistering in onDestroyView ties the subscription to the
        // lifetime of the view.
        EventBus.getDefault().register(this);
        mHottestPresenter = new HottestPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBaseQuickAdapter = new BaseQuickAdapter<ProductsBean, BaseViewHolder>(R.layout.item_last_10) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProductsBean productsBean) {
                // The rank is the holder's adapter position plus one, so position 2 shows "3"
                // together with the third-place icon.
                int position = holder.getAdapterPosition();
                String productName = productsBean.getProductName();
                String thumbnailProductImg = productsBean.getThumbnailProductImg();
                String price = productsBean.getPrice();

                AppCompatTextView ranking = holder.getView(R.id.ranking);
                FixTextView itemRankingTitle = holder.getView(R.id.item_ranking_title);
                AppCompatTextView itemRankingPrice = holder.getView(R.id.item_ranking_price);
                RoundedImageView itemRankingImg = holder.getView(R.id.item_ranking_img);


                ranking.setText(String.valueOf(position + 1));
                Drawable drawable = null;
                int mColor = 0;
                // Positions 0 to 2 get a medal icon and a colour of their own. Every later row
                // gets other_color and no icon.
                switch (position) {
                    case 0:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_topone);
                        mColor = ContextCompat.getColor(mContext, R.color.first_color);
                        break;
                    case 1:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_toptwo);
                        mColor = ContextCompat.getColor(mContext, R.color.second_color);
                        break;
                    case 2:
                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_topthree);
                        mColor = ContextCompat.getColor(mContext, R.color.third_color);
                        break;
                    default:
                        mColor = ContextCompat.getColor(mContext, R.color.other_color);
                        break;
                }
                if (drawable != null) {
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                // The icon sits below the number. Passing null for rows past the third also
                // removes an icon left over from a recycled medal row.
                ranking.setCompoundDrawables(null, null, null, drawable);
                ranking.setTextColor(mColor);

                // An empty or null name hides the title with INVISIBLE rather than GONE, so the
                // row keeps its layout space.
                if (TextUtils.isEmpty(productName)) {
                    itemRankingTitle.setVisibility(View.INVISIBLE);
                } else {
                    itemRankingTitle.setVisibility(View.VISIBLE);
                    // The title and its theme tag are laid out within 236 dp, converted to pixels
                    // for this screen.
                    itemRankingTitle.setFixText(productName, productsBean.getThemeTag(), Dev.dp2px(mContext, 236));
                }
                // 更新价格
                if (TextUtils.isEmpty(price)) {
                    itemRankingPrice.setVisibility(View.INVISIBLE);
                } else {
                    itemRankingPrice.setVisibility(View.VISIBLE);
                    // The price is inserted into the money_rmb_string format resource.
                    itemRankingPrice.setText(mContext.getString(R.string.money_rmb_string, price));
                }

                // 更新图片
                GlideApp.with((Context) mContext)
                        .load(thumbnailProductImg)
                        .placeholder(R.drawable.icon_no_photo).into(itemRankingImg);

            }
        };
        // The item is fetched at the tapped position, and the null check skips a position that has
        // no item.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductsBean item = (ProductsBean) adapter.getItem(position);
            if (item != null) {
                ActivityUtil.goDetailActivity(mContext, item.getProdCode(), item.getThumbnailBannerList(), item.getBannerList(), item.getVideo(), mClassId, true);

            }
        });
        mRecyclerView.setAdapter(mBaseQuickAdapter);
    }

    /**
     * Each load builds a fresh request carrying only mType. The fragment itself is passed as the
     * IHottest view, so the presenter can call back into it.
     */
    private void loadFromNetwork() {
        HottestReq hottestReq = new HottestReq();
        hottestReq.setType(mType);
        mHottestPresenter.getTwentyFourHourHotProduct(getContext(), this, hottestReq);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // The load runs after the base class has done its own fetchData work.
        loadFromNetwork();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hottest_bottom;
    }


    @Override
    public void networkError(Throwable e) {
    }

    public void moveTopFirstPosition() {
        // The null check covers calls made before the view is bound or after it is cleared.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void getTwentyFourHourHotProduct(HottestResponseBean hottestRespons) {
        // A null response leaves both the list and the empty view untouched.
        if (hottestRespons == null) {
            return;
        }
        List<ProductsBean> twentyFourHourHotProducts = hottestRespons.getTwentyFourHourHotProducts();
        // A null or empty list keeps the previous rows, so a blank refresh does not wipe a ranking
        // already on screen.
        if (twentyFourHourHotProducts != null) {
            //只有有数据时才进行替换
            if (!twentyFourHourHotProducts.isEmpty()) {
                mBaseQuickAdapter.setList(twentyFourHourHotProducts);
            }
        }
        // Checked after the update, so the empty view appears only when no rows are shown at all,
        // for example when the first load returns an empty list. A new TextView is built each time
        // this happens.
        if (mBaseQuickAdapter.getItemCount() == 0) {
            TextView emptyView = new TextView(getContext());
            emptyView.setText("暂无排名");
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            // Both the layout gravity and the text gravity are centred, so the message sits in the
            // middle of the full-size view.
            layoutParams.gravity = Gravity.CENTER;
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setLayoutParams(layoutParams);
            mBaseQuickAdapter.setEmptyView(emptyView);
        }
    }
}
