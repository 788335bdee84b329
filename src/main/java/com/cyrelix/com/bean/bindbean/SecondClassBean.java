/*
 * Wraps the home response's second-class list in a public field; the reference is stored as given.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class SecondClassBean {
    public List<NewHomeBean.SecondClassListBean> iconsBeans;
    public SecondClassBean(List<NewHomeBean.SecondClassListBean> iconsBeans){

        this.iconsBeans=iconsBeans;
    }


}
