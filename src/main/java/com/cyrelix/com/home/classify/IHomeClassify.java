/*
 * Receives the three HomeClassifyPresenter results, each callback named after the request that
 * produced it.
 */
package com.cyrelix.com.home.classify;

import com.cyrelix.com.base.IBaseView;

import java.util.ArrayList;

public interface IHomeClassify extends IBaseView {
    void classifyOne(ArrayList<HomeClassifyBean> list);
    void classifyTwo(ArrayList<HomeClassifyBean> list);
    void classifyV2(ArrayList<HomeClassifyNewBean> list);
}
