/*
 * Wraps a list of banner entries from the home response so it travels as one object; the list
 * reference is stored as given, not copied.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class BannerBean {
    private List<NewHomeBean.BannerListBean> bannerLis;
    public BannerBean(List<NewHomeBean.BannerListBean> bannerList){
        this.bannerLis=bannerList;
    }

    public List<NewHomeBean.BannerListBean> getBannerLis() {
        return bannerLis;
    }

}
