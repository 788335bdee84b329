/*
 * Holds one order's data: its totals, status, coupons, shipping address and purchased products,
 * which sit inside split-order groups. It is a plain holder of fields, each with a getter and
 * setter, and the nested beans mirror the nesting of the data: order, then a list of lists of
 * split orders, then products, plus a separate address bean. Many getters turn a missing value
 * into a default, such as "0", 0, false or an empty string, so callers can display them without
 * null checks. Two getters do more than read a field: getDaojishi converts units, and
 * getThumbnailBannerList rewrites its stored list in place.
 */
package com.cyrelix.com.bean.respones;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewOrderItemBean implements Serializable {

    private AddressModelBean addressModel;
    /**
     * Primitive, so an absent value leaves 0, which cannot be told apart from an explicit status
     * of 0.
     */
    private int status;
    /**
     * Boxed, so a missing value stays null here; the getter folds that null into false.
     */
    private Boolean experienceSign;

    private String statusDesc;
    private String orderId;
    private String createTime;
    private String payTime;
    private String totalProPrice;
    private String productPrice;
    private String couponPrice;
    private String vipDiscountPrice;
    private String discountRate;
    private Long daojishi;
    private String deliveryPrice;
    private String orderTotalPrice;
    /**
     * Field binding follows field names, so this value is keyed as giveSocksNum, even though its
     * accessors are named getGiveGoodsNum and setGiveGoodsNum.
     */
    private Integer giveSocksNum;
    private String payMethod;
    private String remark;
    private String sendDate;
    /**
     * Typed Object, so whatever value was assigned is kept as is, and callers must check its
     * runtime type before using it.
     */
    private Object receiveDate;
    private String totalProductNum;
    private String hbDiscountPrice;
    /**
     * Two levels of lists: each inner list is one group of split orders, and each split order
     * carries its own product list.
     */
    private List<List<AppTradeSplitOrderDetailModelListBean>> appTradeSplitOrderDetailModelList;

    private String freeShippingCoupon;
    private String returnInsuranceCoupon;
    /**
     * Kept as Integer flags rather than booleans; the is-getters below count only the value 1 as
     * true.
     */
    private Integer showFreeShipping;
    private Integer showReturnInsurance;
    private String returnInsuranceAmount;
    private Integer returnInsuranceNum;
    /**
     * Primitive booleans, so they are false when no value was ever set, and their getters return
     * them unchanged.
     */
    private boolean useFreeCouponJuanTF;
    private boolean useCouponTF;
    private String simpleIntro;


    /**
     * A missing value defaults to "0.0", not the "0" used by getCouponPrice and getDeliveryPrice,
     * so code that compares these strings as text sees different zeros.
     */
    public String getHbDiscountPrice() {
        return hbDiscountPrice == null ? "0.0" : hbDiscountPrice;
    }

    public void setHbDiscountPrice(String hbDiscountPrice) {
        this.hbDiscountPrice = hbDiscountPrice;
    }

    /**
     * Unboxes with a null guard, so a missing count reads as 0 instead of throwing a
     * NullPointerException during unboxing.
     */
    public int getGiveGoodsNum() {
        return giveSocksNum == null ? 0 : giveSocksNum;
    }

    public void setGiveGoodsNum(Integer giveSocksNum) {
        this.giveSocksNum = giveSocksNum;
    }

    /**
     * Declared as Boolean but never returns null: a null field yields false through the
     * short-circuit, and otherwise the stored value is returned.
     */
    public Boolean getExperienceSign() {
        return experienceSign != null && experienceSign;
    }

    public void setExperienceSign(Boolean experienceSign) {
        this.experienceSign = experienceSign;
    }

    public String getFreeShippingCoupon() {
        return freeShippingCoupon;
    }

    public void setFreeShippingCoupon(String freeShippingCoupon) {
        this.freeShippingCoupon = freeShippingCoupon;
    }

    public String getReturnInsuranceCoupon() {
        return returnInsuranceCoupon;
    }

    public void setReturnInsuranceCoupon(String returnInsuranceCoupon) {
        this.returnInsuranceCoupon = returnInsuranceCoupon;
    }

    /**
     * True only when the flag equals exactly 1: null, 0 and 2 all give false. The null check comes
     * first because comparing a null Integer with 1 would unbox it and throw.
     */
    public boolean isShowFreeShipping() {
        return showFreeShipping != null && showFreeShipping == 1;
    }

    public void setShowFreeShipping(Integer showFreeShipping) {
        this.showFreeShipping = showFreeShipping;
    }

    /**
     * Same rule as isShowFreeShipping: only a stored value of 1 gives true.
     */
    public boolean isShowReturnInsurance() {
        return showReturnInsurance != null && showReturnInsurance == 1;
    }

    public void setShowReturnInsurance(Integer showReturnInsurance) {
        this.showReturnInsurance = showReturnInsurance;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one becomes "0". By contrast,
     * getCouponPrice only replaces null and would return "" unchanged.
     */
    public String getReturnInsuranceAmount() {
        return TextUtils.isEmpty(returnInsuranceAmount) ? "0" : returnInsuranceAmount;
    }

    public void setReturnInsuranceAmount(String returnInsuranceAmount) {
        this.returnInsuranceAmount = returnInsuranceAmount;
    }

    /**
     * A null count reads as 0, so this return path never has to unbox a null.
     */
    public int getReturnInsuranceNum() {
        return returnInsuranceNum == null ? 0 : returnInsuranceNum;
    }

    public void setReturnInsuranceNum(Integer returnInsuranceNum) {
        this.returnInsuranceNum = returnInsuranceNum;
    }

    public boolean isUseFreeCouponJuanTF() {
        return useFreeCouponJuanTF;
    }

    public void setUseFreeCouponJuanTF(boolean useFreeCouponJuanTF) {
        this.useFreeCouponJuanTF = useFreeCouponJuanTF;
    }

    public boolean isUseCouponTF() {
        return useCouponTF;
    }

    public void setUseCouponTF(boolean useCouponTF) {
        this.useCouponTF = useCouponTF;
    }

    public AddressModelBean getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModelBean addressModel) {
        this.addressModel = addressModel;
    }

    /**
     * Returns the raw primitive; an order whose status was never set reports 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getVipDiscountPrice() {
        return vipDiscountPrice;
    }

    public void setVipDiscountPrice(String vipDiscountPrice) {
        this.vipDiscountPrice = vipDiscountPrice;
    }

    /**
     * Only null becomes "0". An empty string passes through as "", so code that parses the result
     * as a number must handle "" itself.
     */
    public String getCouponPrice() {
        return couponPrice == null ? "0" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    // Countdown is stored in seconds and returned in milliseconds
    public long getDaojishi() {
        // The multiplication uses long arithmetic, so 90 stored seconds gives 90000. A null field
        // gives 0, which callers see as a countdown that has already ended.
        return daojishi == null ? 0 : daojishi * 1000;
    }

    /**
     * Expects seconds. A value already in milliseconds would be multiplied again by the getter, so
     * 90000 would come back as 90000000.
     */
    public void setDaojishi(Long daojishi) {
        this.daojishi = daojishi;
    }

    /**
     * Only null is replaced by "0"; an empty string is returned as is.
     */
    public String getDeliveryPrice() {
        return deliveryPrice == null ? "0" : deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Null becomes "", so callers can set it on a text view or concatenate it without a null
     * check.
     */
    public String getSimpleIntro() {
        return simpleIntro == null ? "" : simpleIntro;
    }

    public void setSimpleIntro(String simpleIntro) {
        this.simpleIntro = simpleIntro;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * The value is returned untyped, exactly as it was assigned; see the field note on checking
     * its runtime type.
     */
    public Object getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Object receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getTotalProPrice() {
        return totalProPrice;
    }

    public void setTotalProPrice(String totalProPrice) {
        this.totalProPrice = totalProPrice;
    }

    public String getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(String totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    /**
     * Returns the stored reference, possibly null, so callers must null-check it, and edits to the
     * returned lists change this bean.
     */
    public List<List<AppTradeSplitOrderDetailModelListBean>> getAppTradeSplitOrderDetailModelList() {
        return appTradeSplitOrderDetailModelList;
    }

    public void setAppTradeSplitOrderDetailModelList(List<List<AppTradeSplitOrderDetailModelListBean>> appTradeSplitOrderDetailModelList) {
        this.appTradeSplitOrderDetailModelList = appTradeSplitOrderDetailModelList;
    }


    /**
     * One split order within an order. It carries its own status, flags and product list, apart
     * from the parent order's fields.
     */
    public static class AppTradeSplitOrderDetailModelListBean implements Serializable {

        private String tradeSplitOrderId;
        private String orderId;
        private String totalProductNum;
        private String statusDesc;
        /**
         * status and the two flag fields below are primitives, so any of them left unset reads as
         * 0.
         */
        private int status;
        private int buttonShowFlag;
        private int batchReturnButtonFlag;
        private int collTotalNum;
        /**
         * Kept as a plain string; no date parsing happens in this class.
         */
        private String splitSendDate;
        /**
         * May be null when no products were set; the getter does not substitute an empty list.
         */
        private List<ProductListBean> productList;

        public String getSplitSendDate() {
            return splitSendDate;
        }

        public void setSplitSendDate(String splitSendDate) {
            this.splitSendDate = splitSendDate;
        }

        public String getTradeSplitOrderId() {
            return tradeSplitOrderId;
        }

        public void setTradeSplitOrderId(String tradeSplitOrderId) {
            this.tradeSplitOrderId = tradeSplitOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTotalProductNum() {
            return totalProductNum;
        }

        public void setTotalProductNum(String totalProductNum) {
            this.totalProductNum = totalProductNum;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getButtonShowFlag() {
            return buttonShowFlag;
        }

        public void setButtonShowFlag(int buttonShowFlag) {
            this.buttonShowFlag = buttonShowFlag;
        }

        public int getBatchReturnButtonFlag() {
            return batchReturnButtonFlag;
        }

        public void setBatchReturnButtonFlag(int batchReturnButtonFlag) {
            this.batchReturnButtonFlag = batchReturnButtonFlag;
        }

        public int getCollTotalNum() {
            return collTotalNum;
        }

        public void setCollTotalNum(int collTotalNum) {
            this.collTotalNum = collTotalNum;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One purchased product line: price strings, quantity, return state and image lists. Price
         * getters replace a missing value with "0".
         */
        public static class ProductListBean implements Serializable {
            /**
             * orderItemId and skuId are primitive ints, so an unset id reads as 0 rather than
             * null.
             */
            private int orderItemId;
            private int skuId;
            private String productName;
            private String skuName;
            private String prodCode;
            private String attrName;
            private String price;
            private String oriPrice;
            private int num;
            private String defaultPic;
            private String returnDesc;
            private int returnStatus;
            private boolean showTitle;
            private String returnPrice;
            /**
             * Boxed so that a missing value can be told apart; getReturnInsurance turns null into
             * 0.
             */
            private Integer returnInsurance;
            private String returnOrderId;

            private String presaleDate;
            private String goodsNum;
            private String video;
            /**
             * Returned exactly as stored. Unlike thumbnailBannerList, its getter never rewrites
             * it.
             */
            private ArrayList<String> bannerList;
            private ArrayList<String> thumbnailBannerList;

            public ArrayList<String> getBannerList() {
                return bannerList;
            }

            public void setBannerList(ArrayList<String> bannerList) {
                this.bannerList = bannerList;
            }

            // The first thumbnail is always replaced by the default picture
            public ArrayList<String> getThumbnailBannerList() {
                // When no list was set, a one-element list holding the default picture is built
                // and stored in the field. Later calls then take the else branch and only replace
                // that same first element.
                if (thumbnailBannerList == null) {
                    thumbnailBannerList = new ArrayList<>();
                    thumbnailBannerList.add(getDefaultPic());
                } else {
                    // An empty list is left empty and returned, so it does not get the default
                    // picture, while a null list does. For example, null gives [defaultPic], but
                    // an empty list stays empty.
                    if (!thumbnailBannerList.isEmpty()) {
                        // Removing index 0 and inserting at index 0 keeps the size and order of
                        // the other entries, so [a, b, c] becomes [defaultPic, b, c]. Repeated
                        // calls give the same result unless defaultPic changes, and the change
                        // lands on the stored list itself.
                        thumbnailBannerList.remove(0);
                        thumbnailBannerList.add(0, getDefaultPic());
                    }
                }
                return thumbnailBannerList;
            }

            /**
             * Stores the caller's list by reference, so the next getThumbnailBannerList call
             * rewrites the first element of that very list.
             */
            public void setThumbnailBannerList(ArrayList<String> thumbnailBannerList) {
                this.thumbnailBannerList = thumbnailBannerList;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getPresaleDate() {
                return presaleDate;
            }

            public void setPresaleDate(String presaleDate) {
                this.presaleDate = presaleDate;
            }

            /**
             * Null and "" both become "", via TextUtils.isEmpty, matching
             * getReturnInsuranceAmount.
             */
            public String getOriPrice() {
                return TextUtils.isEmpty(oriPrice) ? "0" : oriPrice;
            }

            public void setOriPrice(String oriPrice) {
                this.oriPrice = oriPrice;
            }

            /**
             * A missing return price becomes an empty string, not "0", unlike the other price
             * getters here.
             */
            public String getReturnPrice() {
                return returnPrice == null ? "" : returnPrice;
            }

            public void setReturnPrice(String returnPrice) {
                this.returnPrice = returnPrice;
            }

            /**
             * Null becomes 0, so callers can compare the result as an int without unboxing a null.
             */
            public int getReturnInsurance() {
                return returnInsurance == null ? 0 : returnInsurance;
            }

            public void setReturnInsurance(Integer returnInsurance) {
                this.returnInsurance = returnInsurance;
            }

            public String getReturnOrderId() {
                return returnOrderId;
            }

            public void setReturnOrderId(String returnOrderId) {
                this.returnOrderId = returnOrderId;
            }

            /**
             * May return null; getThumbnailBannerList inserts whatever this returns, null
             * included, as the first thumbnail.
             */
            public String getDefaultPic() {
                return defaultPic;
            }

            public void setDefaultPic(String defaultPic) {
                this.defaultPic = defaultPic;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }


            /**
             * Only null becomes "0"; an empty price string is returned unchanged.
             */
            public String getPrice() {
                return price == null ? "0" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReturnDesc() {
                return returnDesc;
            }

            public void setReturnDesc(String returnDesc) {
                this.returnDesc = returnDesc;
            }

            public int getReturnStatus() {
                return returnStatus;
            }

            public void setReturnStatus(int returnStatus) {
                this.returnStatus = returnStatus;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getProdCode() {
                return prodCode;
            }

            public void setProdCode(String prodCode) {
                this.prodCode = prodCode;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }
        }
    }

    /**
     * Shipping address attached to the order. Like the other beans in this file, it implements
     * Serializable.
     */
    public static class AddressModelBean implements Serializable {

        /**
         * The id and address fields typed Object keep whatever value was assigned, so callers must
         * check the runtime type before casting.
         */
        private Object id;
        private String realName;
        private String address;
        private String phone;
        private Object addressId;
        /**
         * "default" is a Java keyword and cannot name a field, so the annotation maps the
         * serialized key "default" onto defaultX. Renaming the field keeps the mapping; changing
         * the annotation breaks it.
         */
        @SerializedName("default")
        private boolean defaultX;
        private Object provinceName;
        private Object cityName;
        private Object provinceCode;
        private Object cityCode;
        private Object countyName;
        private Object countyCode;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        /**
         * A primitive boolean, so an address with no "default" value reads as false.
         */
        public boolean isDefaultX() {
            return defaultX;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public Object getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(Object provinceName) {
            this.provinceName = provinceName;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public Object getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(Object provinceCode) {
            this.provinceCode = provinceCode;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public Object getCountyName() {
            return countyName;
        }

        public void setCountyName(Object countyName) {
            this.countyName = countyName;
        }

        public Object getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(Object countyCode) {
            this.countyCode = countyCode;
        }
    }
}
