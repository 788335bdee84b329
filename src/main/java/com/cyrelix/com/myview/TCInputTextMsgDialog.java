/*
 * A full-screen, transparent dialog anchored to the bottom of the screen, where the user types a
 * text message and sends it to one group through the Tencent IM SDK. show() focuses the input
 * field and opens the keyboard. Both the keyboard's Done action and the confirm button call
 * sendMessage, which sends the trimmed text asynchronously. On success it passes two ChatBean
 * objects to the listener, hides the keyboard, clears the field and dismisses the dialog; on
 * failure it only shows a toast. Keyboard height reports and taps on the root layout can also
 * close the dialog.
 */
package com.cyrelix.com.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.keybord.KeyboardHeightObserver;

public class TCInputTextMsgDialog extends Dialog implements KeyboardHeightObserver {
    private static final String TAG =
            TCInputTextMsgDialog.class.getSimpleName();
    private EditText messageTextView;
    private FrameLayout mRootView;
    private Context mContext;
    private InputMethodManager imm;
    private OnTextSendListener mOnDialogListener;
    private boolean mDanmuOpen = false;
    private TextView confirmBtn;
    private final LinearLayoutCompat mRldlgview;
    /**
     * Stays true until the keyboard is first reported taller than 100, so the low heights reported
     * before the keyboard has opened do not close the dialog.
     */
    private boolean isFirstShow=true;
    /**
     * onTextSend receives the same sent text twice: once under a fixed local sender label with a
     * fixed color, and once under the nickname taken from the SDK's returned message.
     */
    public interface OnTextSendListener {
       void onTextSend(ChatBean chatBean,ChatBean chatBean2);
       void onLayoutChange(int open, int height);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        //首次需等键盘弹起，之后键盘收起时关闭对话框
        Log.d(TAG, "onKeyboardHeightChanged: "+isFirstShow+","+height+","+mRldlgview.getHeight());
        // Example: reported heights 0, 800, 0 leave the dialog open, then arm it, then dismiss it;
        // a listener must be set for the dismissal to happen.
        if(isFirstShow){
            if(height>100){
                isFirstShow=false;
            }
        }else{
            if(mOnDialogListener!=null){
                if(height<100){
                    dismiss();
                }
            }
        }
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {
    }

    /**
     * groupId is captured by both send listeners, so a dialog instance only ever sends to the
     * group given here. The layout must supply root_layout, et_input_message, confrim_btn and
     * rl_inputdlg_view.
     */
    public TCInputTextMsgDialog(Activity context, int theme, String groupId) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.dialog_input_text);
        mRootView = findViewById(R.id.root_layout);
        messageTextView = (EditText) findViewById(R.id.et_input_message);
        confirmBtn = findViewById(R.id.confrim_btn);

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on the untrimmed text, so text made only of spaces enables the
                // button.
                if (TextUtils.isEmpty(s.toString())){
                    confirmBtn.setEnabled(false);
                } else {
                    confirmBtn.setEnabled(true);
                }

            }
        });
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    sendMessage(context,groupId);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the send.
                return false;
            }
        });
        // The send click is registered through CommonUtils.isDoubleClick rather than directly on
        // the button.
        CommonUtils.isDoubleClick(confirmBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(context,groupId);
            }
        });
        mRldlgview = (LinearLayoutCompat) findViewById(R.id.rl_inputdlg_view);
        // The root layout fills the whole window, so a tap anywhere outside the input panel's own
        // views closes the dialog.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT on both axes lets the root layout cover the screen, which is what makes the
        // outside-tap dismissal above reachable.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.getDecorView().setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);
        // Asks for the keyboard when the window gains focus; show() also requests it explicitly.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void sendMessage(Activity context,String groupId) {
        final String msg = messageTextView.getText().toString().trim();
        // The send is asynchronous; every UI change happens later in these callbacks, not at this
        // point.
        V2TIMManager.getInstance().sendGroupTextMessage(msg, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                //显示到屏幕上，不走服务器
                if (mOnDialogListener != null) {
                    mOnDialogListener.onTextSend(
                            new ChatBean("我", msg, Color.parseColor("#FFeee710")),
                            new ChatBean(v2TIMMessage.getNickName(), msg));
                }
                // The keyboard is hidden while the field still has a window token, which is before
                // dismiss() detaches it.
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                messageTextView.setText("");
                dismiss();
                messageTextView.setText(null);
            }

            @Override
            public void onError(int code, String desc) {
                // Nothing is cleared on failure, so the typed text and the open dialog stay in
                // place for another try.
                CommonUtils.showToast(getContext(),"发送失败！");
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Setting a listener also enables the dismissal on keyboard close in onKeyboardHeightChanged.
     */
    public void setOnDialogListener(OnTextSendListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show() so the field is attached to a window when the
        // keyboard is asked for.
        messageTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageTextView, 0);
    }

}
