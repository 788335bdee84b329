/*
 * Groups an image, a jump target, a type tag and a height, set by the constructor into public
 * fields that stay writable.
 */
package com.cyrelix.com.bean.bindbean;

public class CategoryImgBean {
    public String banner;
    public String jumpUrl;
    public String type;
    public int height;

    public CategoryImgBean(String banner,String jumpUrl,String type,int height){
        this.banner=banner;
        this.jumpUrl=jumpUrl;
        this.type=type;
        this.height=height;
    }


}
