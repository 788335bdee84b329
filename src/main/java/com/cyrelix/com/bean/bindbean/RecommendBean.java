/*
 * Represents one row of a multi-type list. A string tag picks both the adapter's view type and the
 * grid span, while an untyped content object, plus optional extra content, carries the row data.
 * Six constructors fill different subsets of fields, and anything not passed keeps its default of
 * null, false or 0. The three background fields are set only by the seven-argument constructor.
 */
package com.cyrelix.com.bean.bindbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendBean implements MultiItemEntity {
    public String hotFirstRankBackground;
    public String hotSecondRankBackground;
    public String hotBackground;
    public String itemType;
    public Object content;
    public Object contentExtra;
    public boolean hasLoad;
    public boolean isLeft;
    public int detailType;
    public int listNum;
    public RecommendBean(String itemType, Object content,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad=hasLoad;
    }

    public RecommendBean(String itemType, Object content,Object contentExtra,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.contentExtra=contentExtra;
        this.hasLoad=hasLoad;
    }

    public RecommendBean(String itemType, Object content,Object contentExtra,String firstBg,String secondBg,String hotBg,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.contentExtra=contentExtra;
        this.hotFirstRankBackground=firstBg;
        this.hotSecondRankBackground=secondBg;
        this.hotBackground=hotBg;
        this.hasLoad=hasLoad;
    }

    /**
     * This and the next two constructors leave hasLoad false and contentExtra null; each sets a
     * different extra field: isLeft, detailType or listNum.
     */
    public RecommendBean(String itemType,boolean isLeft, Object content) {
        this.itemType = itemType;
        this.isLeft=isLeft;
        this.content = content;
    }

    public RecommendBean(String itemType, int detailType, Object content) {
        this.itemType = itemType;
        this.detailType=detailType;
        this.content = content;
    }

    public RecommendBean(String itemType, Object content,int listNum) {
        this.itemType = itemType;
        this.content = content;
        this.listNum=listNum;
    }

    @Override
    public int getItemType() {
        // Tags are compared in order with exact, case-sensitive equals, and an unknown or null tag
        // gives 0. The codes are not in numeric order (hot is 0xff13, live 0xff1A), though each
        // tag has a distinct code. Check every branch for a clash before adding one, since a
        // repeated code would merge two layouts.
        if ("banner".equals(itemType)){
            return 0xff01;
        }else if ("insure".equals(itemType)){
            return 0xff0A;
        }else if ("active_banner".equals(itemType)){
            return 0xff20;
        }else if ("icon".equals(itemType)){
            return 0xff02;
        } else if ("h5_banner".equals(itemType)) {
            return 0xff1E;
        }else if ("invite".equals(itemType)){
            return 0xff03;
        }else if ("new_people".equals(itemType)){
            return 0xff04;
        }else if ("spike_title".equals(itemType)){
            return 0xff05;
        }else if ("spike".equals(itemType)){
            return 0xff06;
        }else if ("hot".equals(itemType)){
            return 0xff13;
        }else if ("imgs".equals(itemType)){
            return 0xff07;
        } else if ("last_day".equals(itemType)) {
            return 0xff12;
        } else if ("live_title".equals(itemType)){
            return 0xff1C;
        }else if ("live".equals(itemType)){
            return 0xff1A;
        } else if ("live_product".equals(itemType)){
            return 0xff1B;
        }else if ("new_product".equals(itemType)){
            return 0xff08;
        }else if ("pre_product_title".equals(itemType)){
            return 0xff09;
        }else if ("pre_product".equals(itemType)){
            return 0xff10;
        }else if ("images".equals(itemType)){
            return 0xff17;
        }else if ("recommend_product".equals(itemType)){
            return 0xff11;
        }
        return 0;
    }

    /**
     * Only recommend_product takes 1 span; every other tag, unknown and null included, takes 2. On
     * a two-column grid, recommended products therefore sit two to a row and everything else fills
     * a row.
     */
    public int getSpanSize(){
        if ("recommend_product".equals(itemType)){
            return 1;
        }
        return 2;
    }
}
