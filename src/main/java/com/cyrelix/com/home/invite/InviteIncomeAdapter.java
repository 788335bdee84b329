/*
 * Binds invite-rank rows in two layouts: one shows how many people a user invited, and the other
 * shows commission. Both go through setCommonData for the rank number, circular avatar, name and
 * pre-profit, then fill their own last field. The item's mObject must be an InviteList.RankBean,
 * because both binders cast it.
 */
package com.cyrelix.com.home.invite;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;

public class InviteIncomeAdapter extends BaseMultiItemQuickAdapter<InviteMuiltyBean, BaseViewHolder> {

    private final RequestOptions mCircleOptions;

    public InviteIncomeAdapter() {
        super(null);
        addItemType(InviteMuiltyBean.INVITE, R.layout.item_invite_list);
        addItemType(InviteMuiltyBean.INCOME, R.layout.item_income_list);

        // Built once and reused for every avatar load, so each image is circle-cropped without a
        // new options object per row.
        mCircleOptions = RequestOptions.circleCropTransform();
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMuiltyBean item) {
        // Any itemType other than TYPE_INVITE, including null or unknown values, is bound as an
        // income row.
        if (InviteMuiltyBean.TYPE_INVITE.equals(item.itemType)) {
            bindInvite(helper, item);
        } else {
            bindIncome(helper, item);
        }
    }

    private void bindIncome(BaseViewHolder helper, InviteMuiltyBean item) {
        InviteList.RankBean rankBean = (InviteList.RankBean) item.mObject;
        AppCompatTextView num = helper.getView(R.id.item_invite_num);
        AppCompatImageView img = helper.getView(R.id.item_invite_img);
        AppCompatTextView name = helper.getView(R.id.item_invite_name);
        AppCompatTextView income = helper.getView(R.id.item_invite_income);
        AppCompatTextView money = helper.getView(R.id.item_income_money);

        // getCommission returns "0" for an empty or null value, so the money text never shows
        // null.
        String total = rankBean.getCommission();
        setCommonData(helper, rankBean, num, img, name, income);
        money.setText(getContext().getString(R.string.money_rmb_string, total));
    }

    private void bindInvite(BaseViewHolder helper, InviteMuiltyBean item) {
        InviteList.RankBean rankBean = (InviteList.RankBean) item.mObject;
        AppCompatTextView num = helper.getView(R.id.item_invite_num);
        AppCompatImageView img = helper.getView(R.id.item_invite_img);
        AppCompatTextView name = helper.getView(R.id.item_invite_name);
        AppCompatTextView income = helper.getView(R.id.item_invite_income);
        AppCompatTextView person = helper.getView(R.id.item_invite_person);

        setCommonData(helper, rankBean, num, img, name, income);
        // getInviteNum likewise falls back to "0" before filling the people_num_of format.
        String invitePersonNum = rankBean.getInviteNum();
        person.setText(getContext().getString(R.string.people_num_of, invitePersonNum));
    }

    private void setCommonData(BaseViewHolder helper, InviteList.RankBean rankBean, AppCompatTextView num, AppCompatImageView img, AppCompatTextView name, AppCompatTextView income) {
        int adapterPosition = helper.getAdapterPosition();
        // Numbering starts at 4, so position 0 shows "4" and position 2 shows "6".
        num.setText(String.valueOf(adapterPosition + 4));

        String headImg = rankBean.getHeadImg();
        String userName = rankBean.getUserName();
        String preProfit = rankBean.getPreProfit();

        // An empty or null URL loads the local default head icon. Otherwise the URL loads with
        // icon_no_photo shown meanwhile. Both paths are circle-cropped.
        if (TextUtils.isEmpty(headImg)) {
            GlideApp.with(getContext())
                    .load(R.mipmap.shop_default_head_icon)
                    .apply(mCircleOptions)
                    .into(img);
        } else {
            GlideApp.with(getContext())
                    .load(headImg)
                    .placeholder(R.drawable.icon_no_photo)
                    .apply(mCircleOptions)
                    .into(img);
        }

        name.setText(userName);
        income.setText(getContext().getString(R.string.money_rmb_string, preProfit));
    }
}
