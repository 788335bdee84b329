/*
 * Holds one product's detail: codes and ids, default image, profit and pay price, name, size,
 * color, a JSON parameter string, image lists, and attribute and size comparison lists built from
 * GoodsDetaisBean nested types. Every method is a plain getter or setter, so values pass through
 * unchanged.
 */
package com.cyrelix.com.weichat.response;

import com.cyrelix.com.bean.respones.GoodsDetaisBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so serializing an instance also needs every object held in its lists to
 * be serializable, or writing fails with NotSerializableException.
 */
public class WeChatDetail implements Serializable {

    /**
     * All text values, prices included, are strings with no default, so each is null until its
     * setter runs.
     */
    private String prodCode;
    private String weidianId;
    private String prodId;
    private String defaultImage;
    private String profit;
    private String payPrice;
    private String prodName;
    /**
     * Primitive boolean, so it reads false unless set.
     */
    private boolean shoesTF;
    private String size;
    private String color;
    /**
     * Kept as raw JSON text; nothing here parses it.
     */
    private String prodParamJson;
    /**
     * Primitive int flag, so it reads 0 when unset.
     */
    private int isProdSource;
    //轮播图集合
    private List<String> carouselImage;
    /**
     * Lists are stored and returned by reference: a getter hands back the same list its setter
     * received, so a caller who changes it changes this object too. A list that was never set
     * reads as null.
     */
    private List<String> skuImages;
    private List<String> detailImages;
    private List<GoodsDetaisBean.AttrListBean> attrList;
    private List<GoodsDetaisBean.SizeComparisionList> sizeComparisionList;

    public boolean isShoesTF() {
        return shoesTF;
    }

    public void setShoesTF(boolean shoesTF) {
        this.shoesTF = shoesTF;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getWeidianId() {
        return weidianId;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getProdParamJson() {
        return prodParamJson;
    }

    public void setProdParamJson(String prodParamJson) {
        this.prodParamJson = prodParamJson;
    }

    public int getIsProdSource() {
        return isProdSource;
    }

    public void setIsProdSource(int isProdSource) {
        this.isProdSource = isProdSource;
    }

    public List<String> getSkuImages() {
        return skuImages;
    }

    public void setSkuImages(List<String> skuImages) {
        this.skuImages = skuImages;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    /**
     * Element types are nested classes of GoodsDetaisBean, so their structure is defined there,
     * not here.
     */
    public List<GoodsDetaisBean.AttrListBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<GoodsDetaisBean.AttrListBean> attrList) {
        this.attrList = attrList;
    }

    /**
     * The carousel, sku and detail image lists are independent, so any one of them may be null or
     * empty while the others hold images.
     */
    public List<String> getCarouselImage() {
        return carouselImage;
    }

    public void setCarouselImage(List<String> carouselImage) {
        this.carouselImage = carouselImage;
    }

    public List<GoodsDetaisBean.SizeComparisionList> getSizeComparisionList() {
        return sizeComparisionList;
    }

    public void setSizeComparisionList(List<GoodsDetaisBean.SizeComparisionList> sizeComparisionList) {
        this.sizeComparisionList = sizeComparisionList;
    }
}
