/*
 * Renders a mixed list of product cards. Each WeiChatHomeBean carries a string type that picks a
 * binder and a content object that is either a ListBean or a WeChatPlatform.PlatformListBean. Most
 * types share one binder that fills image, name, sales, and either price and earnings or the
 * retail-price view. Batch types also show a check mark whose state comes from a map of selected
 * product ids. setCheck, setAllCheck and clearSelected change that map, and getSelectedItem and
 * getSelectedNum read it, so selection survives row recycling.
 */
package com.cyrelix.com.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.bean.WeiChatHomeBean;
import com.cyrelix.com.weichat.response.ListBean;
import com.cyrelix.com.weichat.response.WeChatPlatform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class WeiChatHomeAdapter extends BaseMultiItemQuickAdapter<WeiChatHomeBean, BaseViewHolder> {
    /**
     * Key and value are the same product id, so the map acts as a set. Ids stay in it until
     * toggled off or cleared, even if their rows leave the data.
     */
    private HashMap<String,String> mCacheSelected=new HashMap<>();
    private Context mContext;

    public WeiChatHomeAdapter(Context context) {
        super(null);
        mContext = context;
        // Registers each numeric view type with the layout it inflates. 65283 and 65289 share the
        // batch layout, and 65285 and 65287 share the recommend layout. convert picks its binder
        // from the string itemType, so the inflated layout must contain the ids that binder asks
        // for.
        addItemType(65281, R.layout.item_weichat_home);
        addItemType(65286, R.layout.item_weichat_home_down);
        addItemType(65282, R.layout.item_weichat_title);
        addItemType(65283, R.layout.item_weichat_batch);
        addItemType(65289, R.layout.item_weichat_batch);
        addItemType(65284, R.layout.item_weichat_platform);
        addItemType(65285, R.layout.item_weichat_weichat_recommend);
        addItemType(65287, R.layout.item_weichat_weichat_recommend);
        addItemType(65288, R.layout.item_weichat_weichat_recommend_down);

    }

    @Override
    protected void convert(BaseViewHolder helper, WeiChatHomeBean item) {
        // A string type with no branch, and "title" through its empty binder, leaves the row
        // exactly as inflated.
        if ("home".equals(item.itemType)) {
            bindHome(helper,item);
        } else if ("title".equals(item.itemType)) {
            bindTitle(helper,item);
        } else if ("batch".equals(item.itemType)) {
            bindBatch(helper,item);
        } else if ("platform".equals(item.itemType)) {
            bindPlatform(helper,item);
        } else if ("weichat_recommend".equals(item.itemType)) {
            bindRecommend(helper,item);
        } else if ("home_down".equals(item.itemType)) {
            bindHomeDown(helper,item);
        } else if ("weichat_recommend_top".equals(item.itemType)) {
            bindRecommendTop(helper,item);
        } else if("weichat_recommend_down".equals(item.itemType)) {
            bindRecommendDown(helper,item);
        } else if ("platform_batch".equals(item.itemType)) {
            bindBatch(helper,item);
        }
    }

    private void bindBatch(BaseViewHolder helper, WeiChatHomeBean item) {
        ImageView checkItem = helper.getView(R.id.weichat_check_btn);
        RoundedImageView photo = helper.getView(R.id.weichat_one_photo);
        TextView title = helper.getView(R.id.weichat_one_title);
        TextView saleNum = helper.getView(R.id.weichat_one_sale_num);
        TextView profit = helper.getView(R.id.weichat_set_retail_price);
        TextView price = helper.getView(R.id.weichat_price);
        LinearLayout priceLayout =helper.getView(R.id.weichat_price_layout);
        TextView estimatedEarnings= helper.getView(R.id.weichat_estimated_earnings);
        TextView estimatedEarningsValue = helper.getView(R.id.weichat_estimated_earnings_value);
        String productId = null;
        String imgPic=null;
        String titleStr=null;
        String saleNumStr = null;
        String priceValue = null;
        String profitValue = null;
        // platform_batch rows take their id from prodCode on the platform bean. All other batch
        // rows cast to ListBean, take prodId, and are the only ones that toggle the withdrawn
        // marker.
        if ("platform_batch".equals(item.itemType)) {
            WeChatPlatform.PlatformListBean content =(WeChatPlatform.PlatformListBean) item.content;
            productId = content.getProdCode();
            imgPic = content.getDefaultPic();
            titleStr = content.getProdName();
            saleNumStr=content.getSales();
            priceValue = content.getProdPrice();
            profitValue = content.getProfit();
        } else {
            ListBean content = (ListBean) item.content;
            productId = content.getProdId();
            imgPic = content.getProdImg();
            titleStr = content.getProdName();
            saleNumStr=content.getSales();
            priceValue = content.getPrice();
            profitValue =content.getProfit();
            int onShelvesType = content.getOnShelvesType();
            TextView withdrawn_view = helper.getView(R.id.withdrawn_view);
            // The withdrawn marker shows for any shelf type other than 1.
            withdrawn_view.setVisibility(onShelvesType!=1?View.VISIBLE:View.GONE);
        }
        // The check state comes from the map on every bind, so a recycled holder never keeps
        // another product's check.
        checkItem.setSelected(mCacheSelected.containsKey(productId));
        GlideApp.with(mContext).load(imgPic).into(photo);
        title.setText(titleStr);
        saleNum.setText(mContext.getString(R.string.sale_num_of,saleNumStr));
        // An empty price is made INVISIBLE rather than GONE, so the row keeps its space.
        if (TextUtils.isEmpty(priceValue)) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(mContext.getString(R.string.money_rmb_string,priceValue));
        }
        // With no profit, the retail-price view shows in place of the price layout. Otherwise the
        // profit is formatted as money in the earnings view.
        if (TextUtils.isEmpty(profitValue)) {
            profit.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
            estimatedEarningsValue.setVisibility(View.INVISIBLE);
        } else {
            estimatedEarningsValue.setVisibility(View.VISIBLE);
            estimatedEarningsValue.setText(mContext.getString(R.string.money_rmb_string,profitValue));
            profit.setVisibility(View.GONE);
            priceLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindRecommendDown(BaseViewHolder helper, WeiChatHomeBean item) {
        bindHomeDown(helper,item);
    }

    private void bindRecommendTop(BaseViewHolder helper, WeiChatHomeBean item) {
        bindHomeDown(helper,item);
    }


    private void bindRecommend(BaseViewHolder helper, WeiChatHomeBean item) {
        bindHomeDown(helper,item);
    }

    /**
     * Shared binder. Only the "platform" type reads a PlatformListBean, using isSetProfit; every
     * other caller's content is cast to ListBean, using isSetPrice. The flag decides whether the
     * price layout or the retail-price view shows.
     */
    private void bindHomeDown(BaseViewHolder helper, WeiChatHomeBean item) {
        RoundedImageView photo = helper.getView(R.id.weichat_one_photo);
        TextView title = helper.getView(R.id.weichat_one_title);
        TextView saleNum = helper.getView(R.id.weichat_one_sale_num);
        LinearLayout priceLayout = helper.getView(R.id.weichat_price_layout);
        TextView profit = helper.getView(R.id.weichat_set_retail_price);
        TextView price = helper.getView(R.id.weichat_price);
        TextView estimatedEarningsValue = helper.getView(R.id.weichat_estimated_earnings_value);
        String imgPic = null;
        String titleStr = null;
        String saleNumValue = null;
        int isSetPrice = 0;
        String priceValue = null;
        String profitValue = null;
        if ("platform".equals(item.itemType)) {
            WeChatPlatform.PlatformListBean content = (WeChatPlatform.PlatformListBean)item.content;
            imgPic = content.getDefaultPic();
            titleStr = content.getProdName();
            saleNumValue = content.getSales();
            isSetPrice = content.getIsSetProfit();
            priceValue = content.getProdPrice();
            profitValue = content.getProfit();
        } else {
            ListBean content = (ListBean) item.content;
            imgPic = content.getProdImg();
            titleStr = content.getProdName();
            saleNumValue = content.getSales();
            isSetPrice = content.getIsSetPrice();
            priceValue = content.getPrice();
            profitValue = content.getProfit();
        }
        GlideApp.with(mContext).load(imgPic).into(photo);
        title.setText(titleStr);
        saleNum.setText(mContext.getString(R.string.sale_num_of,saleNumValue));
        // For example, a flag of 1 with price "9.9" and an empty profit shows the formatted price
        // and leaves the earnings value invisible. Any flag other than 1 shows only the
        // retail-price view.
        if (isSetPrice==1) {
            priceLayout.setVisibility(View.VISIBLE);
            profit.setVisibility(View.GONE);
            if (TextUtils.isEmpty(priceValue)) {
                price.setVisibility(View.INVISIBLE);
            } else {
                price.setVisibility(View.VISIBLE);
                price.setText(mContext.getString(R.string.money_rmb_string,priceValue));
            }
            if (TextUtils.isEmpty(profitValue)) {
                estimatedEarningsValue.setVisibility(View.INVISIBLE);
            } else {
                estimatedEarningsValue.setVisibility(View.VISIBLE);
                estimatedEarningsValue.setText(mContext.getString(R.string.money_rmb_string,profitValue));
            }
        } else {
            priceLayout.setVisibility(View.GONE);
            profit.setVisibility(View.VISIBLE);
        }
    }

    private void bindPlatform(BaseViewHolder helper, WeiChatHomeBean item) {
        bindHomeDown(helper,item);
    }

    private void bindTitle(BaseViewHolder helper, WeiChatHomeBean item) {

    }

    /**
     * Toggles the id: the first call adds it and a second removes it. Only the given row is
     * redrawn, so position must be that product's row.
     */
    public void setCheck(int position,String prodId) {
        if (!mCacheSelected.containsKey(prodId)) {
            mCacheSelected.put(prodId,prodId);
        } else {
            mCacheSelected.remove(prodId);
        }
        notifyItemChanged(position);
    }

    /**
     * Compares counts only, not which ids are selected. For example, 5 rows with 5 ids in the map
     * gives true.
     */
    public boolean isSelectedAll() {
        int switchNum = getItemCount();
        return mCacheSelected.size() == switchNum ;
    }

    /**
     * With select false the map is emptied whatever clearFirstCache says. With select true,
     * clearFirstCache decides whether earlier ids are dropped before every row's id is added. Rows
     * with null content or a null id are skipped.
     */
    public void setAllCheck(boolean select,boolean clearFirstCache) {
        if (clearFirstCache) {
            mCacheSelected.clear();
        }
        if (select) {
            int itemCount = getItemCount();
            for(int i=0;i<itemCount;i++) {
                WeiChatHomeBean weiChatHomeBean = getData().get(i)                ;
                String productCode = null;
                if ("platform_batch".equals(weiChatHomeBean.itemType)) {
                    WeChatPlatform.PlatformListBean content = (WeChatPlatform.PlatformListBean)weiChatHomeBean.content;
                    if (content !=null) {
                        productCode = content.getProdCode();
                        if (productCode!=null) {
                            if (!mCacheSelected.containsKey(productCode)) {
                                mCacheSelected.put(productCode,productCode);
                            }
                        }
                    }
                } else {
                    // Every type other than platform_batch is read as a ListBean here, whatever
                    // its string type.
                    ListBean content = (ListBean) weiChatHomeBean.content;
                    if (content !=null) {
                        productCode = content.getProdId();
                        if (productCode!=null) {
                            if (!mCacheSelected.containsKey(productCode)) {
                                mCacheSelected.put(productCode,productCode);
                            }
                        }
                    }
                }
            }
        } else {
            mCacheSelected.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the rows, so check marks stay drawn until the next bind.
     */
    public void clearSelected() {
        mCacheSelected.clear();
    }

    /**
     * Returns a new list of the selected ids in HashMap iteration order, not in row order.
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> listInfo = new ArrayList<>();
        Collection<String> values = mCacheSelected.values();
        Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            listInfo.add(next);
        }
        return listInfo;
    }

    public String getSelectedNum() {
        return String.valueOf(mCacheSelected.size());
    }

    /**
     * Fills the shared product fields first, then sets the recommend toggle. An isRecommend of 0
     * shows "recommend" in the selected state; any other value shows "cancel recommendation",
     * unselected.
     */
    private void bindHome(BaseViewHolder helper, WeiChatHomeBean item) {
        bindHomeDown(helper,item);
        ListBean content = (ListBean) item.content;
        TextView takeOff = helper.getView(R.id.weichat_take_off);
        TextView recommend = helper.getView(R.id.weichat_recommend);
        TextView changePrice = helper.getView(R.id.weichat_change_price);
        TextView share = helper.getView(R.id.weichat_share);
        int isRecommend = content.getIsRecommend();
        if (isRecommend == 0) {
            recommend.setText("推荐");
        } else {
            recommend.setText("取消推荐");
        }
        recommend.setSelected(isRecommend==0?true:false);
    }


}
