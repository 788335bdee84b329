/*
 * Wraps the home response's icon list in one object; the reference is stored as given, with a
 * getter only.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class IconBean {
    private List<NewHomeBean.IconListBean> iconList;
    public IconBean(List<NewHomeBean.IconListBean> iconList){

        this.iconList=iconList;
    }

    public List<NewHomeBean.IconListBean> getIconList() {
        return iconList;
    }
}
