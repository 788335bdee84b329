/*
 * A RelativeLayout for one invite row: it inflates the item_invite layout into itself and exposes
 * setters that push an image URL, texts, selected states, text colors and divider visibility into
 * the child views. All three constructors end in the three-argument one, which stores the context
 * and looks up each child once in initData. After that, each setter returns early when the child
 * it checks was not found, and otherwise just delegates to that child.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;

public class InviteItemView extends RelativeLayout {
    /**
     * Kept so that setItemInviteIcon can hand Glide the same context the view was built with.
     */
    private Context         mContext;
    private RoundedImageView itemInviteIcon;
    private AppCompatTextView         itemInviteName;
    private AppCompatTextView         itemInviteTime;
    private AppCompatTextView itemInvitePrice;
    private AppCompatTextView         itemNote;
    private AppCompatTextView itemInviteProfit;
    private View            itemInviteLine;
    private AppCompatTextView         itemInviteEarn;



    /**
     * Constructor for code; it chains with null attributes and default style 0, so every path ends
     * in the three-argument constructor.
     */
    public InviteItemView(Context context) {
        this(context,null);
    }

    public InviteItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InviteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initData, so the context is set before any setter can be called.
        this.mContext             = context;
        initData(context);
    }

    private void initData(Context context){
        // Passing this as the root attaches the inflated views as children of this layout, so view
        // is this layout itself and the lookups below search those children.
        View view=View.inflate(context, R.layout.item_invite,this);
        // Each lookup gives null when the id is absent from item_invite, and that null is what the
        // setters' early returns test for.
        itemInviteIcon=view.findViewById(R.id.item_invite_icon);
        itemInviteName=view.findViewById(R.id.item_invite_name);
        itemInviteTime=view.findViewById(R.id.item_invite_time);
        itemInvitePrice=view.findViewById(R.id.item_invite_price);
        itemNote=view.findViewById(R.id.item_note);
        itemInviteProfit=view.findViewById(R.id.item_invite_profit);
        itemInviteLine=view.findViewById(R.id.item_invite_line);
        itemInviteEarn=view.findViewById(R.id.item_invite_earn);
    }

    /**
     * 头像
     */
    public void setItemInviteIcon(String url){
        if (itemInviteIcon==null){
            return;
        }
        // Glide shows the default head icon as a placeholder until the image at url has loaded
        // into the rounded view.
        GlideApp
                .with(mContext)
                .load(url)
                .placeholder(R.mipmap.shop_default_head_icon)
                .into(itemInviteIcon);
    }

    /**
     * 名称
     */
    public void setItemInviteName(String name){
        if (itemInviteName==null){
            return;
        }
        itemInviteName.setText(name);
    }

    /**
     * 时间
     */
    public void setItemInviteTime(String time){
        if (itemInviteTime==null){
            return;
        }
        itemInviteTime.setText(time);
    }

    /**
     * 价格
     */
    public void setItemInvitePrice(String price){
        if (itemInvitePrice==null){
            return;
        }
        itemInvitePrice.setText(price);
    }

    /**
     * 利润
     */
    public void setItemInviteProfit(String profit){
        if (itemInviteProfit==null){
            return;
        }
        itemInviteProfit.setText(profit);
    }

    /**
     * 备注
     */
    public void setItemNote(String note){
        if (itemNote==null){
            return;
        }
        itemNote.setText(note);
    }

    /**
     * 显示隐藏分割线
     */
    public void setItemInviteLineStatus(boolean isVisible){
        if (itemInviteLine==null){
            return;
        }
        // GONE rather than INVISIBLE, so a hidden divider also gives up its space in the layout.
        itemInviteLine.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 备注
     */
    public void setItemNoteSelect(boolean isSelect){
        if (itemNote==null){
            return;
        }
        // Only the selected state changes here; any visible effect depends on state-list resources
        // attached to the view.
        itemNote.setSelected(isSelect);
    }

    /**
     * 赚
     */
    public void setItemInviteEarnSelect(boolean isSelect){
        if (itemInviteEarn==null){
            return;
        }
        itemInviteEarn.setSelected(isSelect);
    }

    /**
     * 利润
     */
    public void setItemInviteProfitSelect(boolean isSelect){
        if (itemInviteProfit==null){
            return;
        }
        itemInviteProfit.setSelected(isSelect);
    }

    /**
     * 利润--字体颜色
     */
    public void setItemInviteProfitColor(int color){
        if (itemInvitePrice==null){
            return;
        }
        // color is a packed ARGB value passed straight to setTextColor, not a resource id.
        itemInviteProfit.setTextColor(color);
    }

    /**
     * 赚--字体颜色
     */
    public void setItemInviteEarnColor(int color){
        if (itemInviteEarn==null){
            return;
        }
        // Same kind of packed color value as the profit and price setters.
        itemInviteEarn.setTextColor(color);
    }

    /**
     * 价格--字体颜色
     */
    public void setItemInvitePriceColor(int color){
        if (itemInvitePrice==null){
            return;
        }
        itemInvitePrice.setTextColor(color);
    }
}
