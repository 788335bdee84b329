/*
 * Receives ClassifyPresenter's list; failures use IBaseView's request-code variants.
 */
package com.cyrelix.com.home.classify;

import com.cyrelix.com.base.IBaseView;

import java.util.ArrayList;

public interface IClassify extends IBaseView {
    void listClassifyV4(ArrayList<ClassifyBean> classifyBeans);
}
