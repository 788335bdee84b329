/*
 * Bundles a list of icon entries with a home activity object, so one object can carry both for a
 * top section of a screen.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.home.home.HomeActivityBean;
import com.cyrelix.com.home.home.HomeNewChangeBean;

import java.util.List;

public class ActivityTopBean {
    public List<HomeNewChangeBean.IconListBean> iconList;
    public HomeActivityBean mHomeActivityBean;
    public ActivityTopBean(List<HomeNewChangeBean.IconListBean> iconList,HomeActivityBean homeActivityBean){
        this.iconList=iconList;
        // A null activity is replaced by a freshly built empty one, so mHomeActivityBean is not
        // null right after construction.
        if (homeActivityBean==null){
            mHomeActivityBean=new HomeActivityBean();
        }else {
            mHomeActivityBean=homeActivityBean;
        }

    }



}
