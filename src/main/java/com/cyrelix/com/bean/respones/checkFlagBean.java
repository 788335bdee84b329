/*
 * Pairs an integer check flag with a LoginBean.Model; checkFlag reads 0 until set, and model may
 * be null.
 */
package com.cyrelix.com.bean.respones;

public class checkFlagBean {

    private int checkFlag;
    private LoginBean.Model model;

    public LoginBean.Model getModel() {
        return model;
    }

    public void setModel(LoginBean.Model model) {
        this.model = model;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }


}
