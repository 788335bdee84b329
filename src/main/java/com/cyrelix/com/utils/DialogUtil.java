/*
 * Builds and shows the app's dialogs. showDialog shows an AlertDialog and then resizes its window,
 * clearing the decor background and padding so only the inflated layout is visible;
 * showFillInfoDialog uses it for the prompt that leads to registration. The price dialog is a
 * bottom sheet whose hint text comes from showWeChatFreightDialog. It checks the typed amount and
 * asks for confirmation in a second dialog before passing the amount to WeChatDialogCallBack.
 * setContentView puts a layout with an input field into a dialog and brings up the soft keyboard
 * for it.
 */
package com.cyrelix.com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.weichat.view.BottomDialog;

public class DialogUtil {

    /**
     * 创建Dialog, 设置 view
     */
    public static AlertDialog createDialog(Context context) {
        // The dialog is created through FixAlertDialogBuilder but not shown.
        return new FixAlertDialogBuilder(context).create();
    }
    /**
     * 创建Dialog, 设置 view
     */
    public static AlertDialog createDialog(Context context, int themeResId) {
        return new FixAlertDialogBuilder(context, themeResId).create();
    }
    /** 显示Dialog */
    public static void showDialog(AlertDialog dialog) {
        // Full width, with the height wrapping the content.
        showDialog(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /** 显示 Dialog */
    public static void showDialog(AlertDialog dialog, int width, int height) {
        // The dialog is shown first and its window is changed afterwards. If there is no window,
        // the dialog stays shown at its default size.
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // A transparent decor background and zero padding let the content view fill the given
        // width exactly and show its own background.
        window.getDecorView().setBackgroundColor(dialog.getContext().getResources().getColor(android.R.color.transparent));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }
    /** 显示 Dialog */
    public static void showDialog(AlertDialog dialog, int width, int height,@StyleRes int style) {
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // windowAnimations takes a style resource for the enter and exit animations; everything
        // else matches the overload above.
        params.windowAnimations = style;
        window.getDecorView().setBackgroundColor(dialog.getContext().getResources().getColor(android.R.color.transparent));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }


    /**
     * 显示完善资料对话框
     *
     * @param context context
     * @param inviter inviter 是否是邀请分享过来
     * @return
     */
    public static AlertDialog showFillInfoDialog(final Context context, boolean inviter) {
        AlertDialog dialog = createDialog(context);
        View view = View.inflate(context, R.layout.dialog_fill_info, null);
        AppCompatTextView go_fill = view.findViewById(R.id.go_fill);
        AppCompatTextView cancel = view.findViewById(R.id.cancel);
        // Dismisses this prompt and opens RegisterActivity with page 2 and the inviter flag as
        // extras.
        go_fill.setOnClickListener(onView -> {
            dialog.dismiss();
            Intent intent = new Intent(context, RegisterActivity.class);
            intent.putExtra("page", 2);
            intent.putExtra("inviter", inviter);
            context.startActivity(intent);
        });
        cancel.setOnClickListener(onView -> dialog.dismiss());
        // The view has to be set before showDialog calls show(), because AlertDialog installs its
        // content while it is being shown.
        dialog.setView(view);
        // The width is 303 dp converted through Dev.dp2px, and the height wraps the content.
        showDialog(dialog, Dev.dp2px(context, 303), WindowManager.LayoutParams.WRAP_CONTENT);
        // Touching outside no longer dismisses the dialog, but the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void setContentView(final AlertDialog dialog, final View contentView, final EditText inputView) {
        final Context context = contentView.getContext();
        // Replaces the dialog's whole content; getWindow() is assumed to be non-null.
        dialog.setContentView(contentView);
        // 清除FLAG_NOT_FOCUSABLE和FLAG_ALT_FOCUSABLE_IM标志
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Once the focus flags are cleared the window can take key input, and
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when it gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Focus and showSoftInput are posted so that they run after inputView is attached and laid
        // out.
        inputView.post(() -> {
            // 不加这句，有些手机无法弹出
            inputView.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputView, 0);
        });
    }

    /**
     * 微信修改价格
     *
     * @param context  context
     * @param callBack callback
     * @param isAll    isAll 是否是批量修改
     */
    public static void showWeChatChangePriceDialog(Context context, WeChatDialogCallBack callBack, boolean isAll, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_change_price, null);
        TextView weichat_close = (TextView) view.findViewById(R.id.weichat_close);
        AppCompatTextView hint_text = (AppCompatTextView) view.findViewById(R.id.hint_text);
        // Batch mode uses a fixed title instead of the title argument.
        weichat_close.setText(isAll ? "批量改收益" : title);
        LinearLayout weichat_input_layout = (LinearLayout) view.findViewById(R.id.weichat_input_layout);
        EditText weichat_input = (EditText) view.findViewById(R.id.weichat_input);
        TextView weichat_sure_btn = (TextView) view.findViewById(R.id.weichat_sure_btn);
        BottomDialog weChatDialog = new BottomDialog(context, view);

        // Fills hint_text with the price hint followed by the tappable freight link.
        showWeChatFreightDialog(context, hint_text);

        weichat_close.setOnClickListener(v -> weChatDialog.dismiss());

        weichat_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The confirm button is enabled only while the field is not empty; its state
                // before the first edit comes from the layout.
                weichat_sure_btn.setEnabled(!"".equals(content));
            }
        });

        // Tapping anywhere on the input row focuses the field.
        weichat_input_layout.setOnClickListener(v -> weichat_input.requestFocus());

        weichat_sure_btn.setOnClickListener(v -> {
            String input = weichat_input.getText().toString();
            double price = 0;
            try {
                // Text that is not a number leaves price at 0, so it fails the check below like
                // any amount under 5.
                price = Double.parseDouble(input);
            } catch (NumberFormatException e) {
            }
            // An amount below 5, such as "4.99", shows a tip through the callback and keeps the
            // sheet open; 5 itself is accepted.
            if (price < 5) {
                if (callBack != null) {
                    callBack.onShowTip(R.string.set_hint_price_not_less_five);
                }
                return;
            }
            weChatDialog.dismiss();
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("修改商品收益值为");
            int beginIndex = spannableString.length();
            spannableString.append(input).append("元");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F72A4E"));
            // The span starts after the 8-character prefix and stops before the trailing unit
            // character, so only the amount is red. For input "12" the text is 11 characters long
            // and the span covers positions 8 up to 10, exclusive.
            spannableString.setSpan(colorSpan, beginIndex, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            CommomDialog dialog = new CommomDialog(context, R.style.dialog, spannableString).setPositiveButton("确定").setNegativeButton("取消");
            String finalInput = input;
            // onSureClick gets the text exactly as typed, such as "05" or "5.0", not the parsed
            // number. Cancelling calls nothing, and both buttons close the dialog.
            dialog.setListener((dialog1, confirm) -> {
                if (confirm) {
                    if (callBack != null) {
                        callBack.onSureClick(finalInput);
                    }
                }
                dialog1.dismiss();
            });
            dialog.show();
        });

        weChatDialog.show();
    }

    /**
     * 显示微信运费文本
     *
     * @param context  context
     * @param textView textView
     */
    public static void showWeChatFreightDialog(Context context, AppCompatTextView textView) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(context.getString(R.string.hint_price_set));
        int beginIndex = sb.length();
        sb.append("查看运费明细");
        int endIndex = sb.length();
        // Only the appended link text is clickable and colored. A tap inflates a second bottom
        // sheet with the freight details, and its own close button dismisses it.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_freight_details, null);
                TextView weichat_close = (TextView) view.findViewById(R.id.weichat_close);
                BottomDialog weChatDialog = new BottomDialog(context, view);
                weichat_close.setOnClickListener(v -> weChatDialog.dismiss());
                weChatDialog.show();
            }
        }, beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(0xFFFF5F5F), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the link text does
        // nothing when tapped.
        textView.setMovementMethod(LinkMovementMethod.getInstance());//这个是事件响应 对象啦。
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));//去掉点击后背景
        textView.setText(sb);
    }
}
