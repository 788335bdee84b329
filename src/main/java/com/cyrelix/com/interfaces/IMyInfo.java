/*
 * Callbacks that receive poster results as a string list and income as a NewMyIncome.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.NewMyIncome;

import java.util.List;

public interface IMyInfo extends IBaseView {

    //分享海报
    void myPoster(List<String> response);

    //我的收益
    void htyMyProfit(NewMyIncome response);

}
