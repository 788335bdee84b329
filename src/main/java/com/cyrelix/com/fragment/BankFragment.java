/*
 * Shows a form of four bank-card fields that is prefilled from the server and saved on a button
 * press. initView creates a MessagePresenter and asks it for the user's center info, passing this
 * fragment as the IMessage callback. The queryAppCenterInfo callback then copies the stored bank
 * details into the fields. A click on tv_pay copies the four texts into the shared messageReq and
 * sends it only when every field passes CommonUtils.isExist. The addbankcard callback records a
 * local bind flag. The other IMessage callbacks are left empty.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.MessageReq;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.MyMessageBean;
import com.cyrelix.com.interfaces.IMessage;
import com.cyrelix.com.presenter.MessagePresenter;
import com.cyrelix.com.utils.CommonUtils;

public class BankFragment extends BaseFragment implements IMessage {

    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_yh)
    EditText etYh;
    @BindView(R.id.et_zh)
    EditText etZh;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    MessagePresenter messagePresenter;
    /**
     * This single request object is reused across clicks, and each click overwrites all four of
     * its fields before validation.
     */
    MessageReq messageReq = new MessageReq();
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bank;
    }

    @Override
    public void initView() {
        messagePresenter = new MessagePresenter();
        messagePresenter.queryAppCenterInfo(getContext(),this);
    }
    @OnClick(R.id.tv_pay)
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_pay){
            // The field mapping is branch from etZh, card number from etNumber, bank name from
            // etYh and real name from etName; queryAppCenterInfo uses the same mapping in reverse.
            messageReq.setBankbranch(etZh.getText().toString());
            messageReq.setBankcardnum(etNumber.getText().toString());
            messageReq.setBankname(etYh.getText().toString());
            messageReq.setRealname(etName.getText().toString());
            // All four values must pass isExist; if any one fails, nothing is sent and a toast
            // asks the user to complete the form.
            if (CommonUtils.isExist(messageReq.getBankbranch())&&
                    CommonUtils.isExist(messageReq.getBankcardnum())&&
                    CommonUtils.isExist(messageReq.getBankname())&&
                    CommonUtils.isExist(messageReq.getRealname())){
                messagePresenter.addbankcard(getContext(),this,messageReq);
            }else {
                showToast("请填写完整信息");
            }
        }
    }

    @Override
    public void queryAppCenterInfo(MyMessageBean bean) {
        // All four fields are read from the one bank-info model in the response, matching the
        // mapping used when saving.
        etNumber.setText(bean.getAppUserBankInfoModel().getBankCardNum());
        etYh.setText(bean.getAppUserBankInfoModel().getBankName());
        etZh.setText(bean.getAppUserBankInfoModel().getBankBranch());
        etName.setText(bean.getAppUserBankInfoModel().getRealName());
    }

    @Override
    public void updateHeadImgUrl(String result) {

    }

    @Override
    public void queryMyInfo(MyCenterBean bean, String flag) {

    }

    @Override
    public void queryMyInfoV3(MyCenterBean bean, String flag) {

    }

    @Override
    public void addbankcard(String result) {

        // Stores "bindBankCardFlag" as "1" through CommonUtils.setValue without inspecting the
        // result string, so any success callback marks the card as bound.
        CommonUtils.setValue(getContext(), "bindBankCardFlag","1");
        showToast("保存成功");
    }

    @Override
    public void download() {

    }

    @Override
    public void networkError(Throwable e) {
        // A network failure only shows a toast, so the typed values stay in the fields for another
        // attempt.
        showToast(R.string.please_check_network);
    }

    @Override
    public void press(float pressure) {

    }

    @Override
    public void ApplicationForPartner(String result) {

    }
}
