/*
 * Builds and shows a bottom share dialog for one product. It fills in the name, price, earnings,
 * product image and QR code, then wires the buttons to close the dialog, change the price, share a
 * mini program card, share a snapshot to Moments, or save the snapshot. One static bitmap holds
 * the snapshot of the save layout. getBitmap renders it only while it is null, so the Moments and
 * save buttons reuse one capture. The dismiss listener recycles and clears it, so the next dialog
 * captures it again. Save results come back through the ImageSaveManager listener that each call
 * sets.
 */
package com.cyrelix.com.weichat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.weichat.activity.WeiChatDetailChangePriceActivity;
import com.cyrelix.com.weichat.view.BottomDialog;

public class DialogUtil {

    /**
     * Snapshot shared by all dialogs: null until the first capture, and cleared again by the
     * dismiss listener.
     */
    private static Bitmap mBitmap;

    public static void showShareDialog(
            final Activity activity,
            final Context context,
            String prodName,
            String price,
            String earn,
            String prodImg,
            String prodCode,
            final boolean isSelf,
            final String content,
            String qrcodeUrl,
            final String wechatPath
    ) {
        View view = View.inflate(context, R.layout.dialog_weichat_share, null);
        RoundedImageView prodImageView = view.findViewById(R.id.weichat_share_img);
        TextView nameView = view.findViewById(R.id.weichat_share_name);
        TextView priceView = view.findViewById(R.id.weichat_share_price);
        TextView closeView = view.findViewById(R.id.weichat_close);
        TextView resetView = view.findViewById(R.id.weichat_share_reset);
        TextView earnView = view.findViewById(R.id.weichat_share_earn);
        TextView weixinView = view.findViewById(R.id.weichat_share_weixin);
        TextView circleView = view.findViewById(R.id.weichat_share_circle);
        TextView saveView = view.findViewById(R.id.weichat_share_save);
        ImageView qrcodeView = view.findViewById(R.id.weidian_qrcode);
        TextView weidianNameView = view.findViewById(R.id.weidian_name);

        RelativeLayout saveImgLayout = view.findViewById(R.id.save_img_layout);

        weidianNameView.setText(CommonUtils.getValue(context,"weidian_name", "") );

        //图片
        GlideApp.with(context).load(qrcodeUrl).placeholder(R.drawable.icon_no_photo).into(qrcodeView);

        nameView.setText(prodName);
        resetView.setVisibility(View.VISIBLE);
        // A null or empty price still shows through the money format, as "0".
        if (TextUtils.isEmpty(price)) {
            priceView.setText(context.getString(R.string.money_rmb_string, "0"));
        } else {
            priceView.setText(context.getString(R.string.money_rmb_string, price));
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(context.getString(R.string.earn_money));
        // Marks where the amount begins, so the color span leaves the label before it uncolored.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(context.getString(R.string.money_rmb_string, TextUtils.isEmpty(earn) ? "0" : earn)).append("元");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F72A4E"));
        // The end of length() - 1 keeps the trailing "元" out of the red span, so only the
        // formatted amount is colored.
        spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        earnView.setText(spannableStringBuilder);
        GlideApp.with(context).load(prodImg).placeholder(R.drawable.icon_no_photo).into(prodImageView);
        final BottomDialog bottomDialog = new BottomDialog(context, view);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        resetView.setVisibility(View.VISIBLE);
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the user's own product the button only closes the dialog. Otherwise it opens
                // the price-change screen with the product code under request code 108, so the
                // calling activity's onActivityResult can tell this result apart from others.
                if (isSelf) {
                    bottomDialog.dismiss();
                } else {
                    Intent intent = new Intent(context, WeiChatDetailChangePriceActivity.class);
                    intent.putExtra("prodCode", prodCode);
                    activity.startActivityForResult(intent, 108);
                    bottomDialog.dismiss();
                }
            }
        });
        // Status 3 matches the setStatus(3) set by the save button, so the success toast appears
        // only for that save. Success and failure both dismiss the dialog, which also frees the
        // snapshot.
        ImageSaveManager.instance(context).setOnHandlerListener(new ImageSaveManager.OnHandlerListener() {
            @Override
            public void onSuccess(int status, String path) {
                if (3 == status) {
                    CommonUtils.showToast(context, R.string.save_success);
                }
                bottomDialog.dismiss();
            }

            @Override
            public void onFailed(int status) {
                bottomDialog.dismiss();
            }
        });
        weixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //小程序分享得分享这种类型的，然后才能跳转打开对应的小程序页面
                ShareUtil.shareWeiXinApplets(activity, prodImg, "YOUR_MINI_PROGRAM_ID", prodName, content, wechatPath);
            }
        });
        circleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture must come first because mBitmap is read on the next line. The layout
                // must already have a width and height, because Bitmap.createBitmap throws when
                // either is 0.
                getBitmap(saveImgLayout);
                ShareUtil.shareWeiXinCirCleImg(activity, mBitmap);
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmap(saveImgLayout);
                // Tags this save with status 3, so onSuccess above shows the success toast.
                ImageSaveManager.instance(context).setStatus(3).saveBitmap(mBitmap);
            }
        });
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Recycles only a bitmap that exists and is not already recycled, then sets it to
                // null so the next getBitmap renders a fresh one.
                if (mBitmap != null) {
                    if (!mBitmap.isRecycled()) {
                        mBitmap.recycle();
                        mBitmap = null;
                    }
                }
            }
        });
        bottomDialog.show();
    }


    /**
     * Draws the layout at its current size into an ARGB_8888 bitmap. It does nothing if a snapshot
     * already exists, so later changes to the layout are not picked up until the dialog is
     * dismissed.
     */
    private static void getBitmap(RelativeLayout saveImgLayout) {
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(saveImgLayout.getWidth(), saveImgLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mBitmap);
            // Fills white first, so transparent parts of the layout come out white in the saved or
            // shared image.
            canvas.drawColor(android.graphics.Color.WHITE);
            // Shifts the canvas back by the scroll offset, so the visible content lands at the
            // bitmap's origin.
            canvas.translate(-saveImgLayout.getScrollX(), -saveImgLayout.getScrollY());
            saveImgLayout.draw(canvas);
        }
    }
}
