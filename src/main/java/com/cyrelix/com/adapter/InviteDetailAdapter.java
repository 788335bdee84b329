/*
 * Binds InviteFriendDetailBean entries into the InviteItemView of each row, showing avatar, name,
 * invite time, pending amount and earned amount. The type passed to the constructor decides which
 * parts are marked selected and which colour the pending amount uses.
 */
package com.cyrelix.com.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.home.invite.InviteBean;
import com.cyrelix.com.myview.InviteItemView;

public class InviteDetailAdapter extends BaseQuickAdapter<InviteBean.InviteFriendDetailBean, BaseViewHolder> {

    private int mType;

    /**
     * type is fixed for the adapter's life and applies to every row alike.
     */
    public InviteDetailAdapter(int layoutResId,int type) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InviteBean.InviteFriendDetailBean bean) {
        // The row layout must contain an InviteItemView with id item_invite_detail.
        setFriendData(helper.getView(R.id.item_invite_detail), bean);

    }

    private void setFriendData(InviteItemView inviteItemView, InviteBean.InviteFriendDetailBean bean) {
        String imageUrl = bean.getHeadImg();
        String earn = bean.getEarnAmount();
        String inviteTime = bean.getInviteTime();
        String markName = bean.getPhoneOrShopName();
        String wait = bean.getWaitReceiveAmount();
        inviteItemView.setItemInviteIcon(imageUrl);
        inviteItemView.setItemInviteName(markName);
        // The time and both amounts go through format strings; the amount strings are inserted as
        // they come from the bean.
        inviteItemView.setItemInviteTime(getContext().getString(R.string.name_of_invited, inviteTime));
        inviteItemView.setItemInvitePrice(getContext().getString(R.string.money_rmb_string, wait));
        inviteItemView.setItemInviteProfit(getContext().getString(R.string.money_rmb_string, earn));

        // Type 2 selects the note and deselects profit and earn; any other type does the reverse.
        inviteItemView.setItemNoteSelect(mType == 2);
        inviteItemView.setItemInviteProfitSelect(mType != 2);
        inviteItemView.setItemInviteEarnSelect(mType != 2);

        // Type 1 uses text_first_color, type 2 uses theme_color, and any other value, such as 0 or
        // 3, uses text_third_color.
        inviteItemView.setItemInvitePriceColor(mType == 1? ContextCompat.getColor(getContext(), R.color.text_first_color)
                         : mType == 2? ContextCompat.getColor(getContext(), R.color.theme_color)
                                  : ContextCompat.getColor(getContext(), R.color.text_third_color));



    }

}
