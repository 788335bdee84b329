/*
 * Holds the fields of an order payload as plain data: price and discount figures, a delivery
 * address, coupon groups, return-insurance settings and the product lines. Fields are only stored
 * and read, and no method reads another field, so setters can be called in any order and no total
 * is derived here. Several getters of wrapper-typed fields replace null with a default such as 0,
 * -1, "-1", "0.0" or false, so callers get a primitive or a sentinel string instead of null; all
 * other getters return the stored value, null included. The outer class and both nested classes
 * implement Serializable, so the whole graph serializes only if referenced types such as
 * AddressList and CouponBean do too.
 */
package com.cyrelix.com.bean.respones;

import com.cyrelix.com.bean.respones.coupon.CouponListBean;

import java.io.Serializable;
import java.util.List;

public class SendOrderBean implements Serializable {

    /**
     * Stored as a raw string; getHbDiscountPrice is the only reader and turns null into "0.0".
     */
    private String hbDiscountPrice;
    private String couponPrice;

    /**
     * Object-typed fields keep whatever runtime type the filling code supplies, so readers must
     * cast or call toString themselves and get no defaults.
     */
    private Object remark;
    private Object orderId;
    private Object payMethod;
    private String discountRate;
    private Object createTime;
    private String orderTotalPrice;
    private Object payTime;
    private Object statusDesc;
    private Object status;

    /**
     * Kept apart from addressId below; nothing in this class keeps the two in step.
     */
    private AddressList addressModel;
    private String fullReduction;


    private Object redPacketPrice;
    private Object totalProdPrice;
    private String vipDiscountPrice;
    private String deliveryPrice;
    private Object sendDate;
    private Object receiveDate;
    private String totalProductNum;
    private String totalDiscountPrice;
    private Object daojishi;
    private Object introInfo;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0,
     * unlike the Integer fields further down.
     */
    private int productNum;
    private String productPrice;

    /**
     * Primitive boolean, false until set.
     */
    private boolean haveCoupon;

    /**
     * Never returns null: an unset price reads as "0.0", while a set value is returned as is, even
     * if it does not parse as a number.
     */
    public String getHbDiscountPrice() {
        return hbDiscountPrice == null ? "0.0" : hbDiscountPrice;
    }

    public void setHbDiscountPrice(String hbDiscountPrice) {
        this.hbDiscountPrice = hbDiscountPrice;
    }


    private String oriInsuranceAmount;  //原始退货无忧总金额
    private Integer haveExperienceReturnInsurance;//是否有体验型退货无忧 2代表有体验型退货无忧
    private Integer experienceOrFormal;//0表示加了退货无忧但还没有勾选  1表示已经买了退货无忧  2表示体验型的退货无忧
    private FreeCouponModels returnInsuranceCouponModels;//退货无忧的优惠券
    private FreeCouponModels freeCouponModels;//免费商
    private FreeCouponModels couponModels;//普通优惠券
    /**
     * Unlike couponId, its getter has no default and may return null.
     */
    private String returnInsuranceCouponId;
    private String couponId;//优惠券id
    private Double singleReturnInsuranceAmount;//每件退货无忧的金额
    private Integer returnInsurance;//退货无忧  0  表始未购  1 表示已经购买 2代表体验型 3退货无忧并未加入未支付订单
    private Integer clickReturnInsurance;//当前退货无忧状态是否选中 1选中  0 未选中
    private Double returnInsuranceAmount;//退货无忧总金额
    private Integer returnInsuranceNum;//退货无忧数量
    private String noUseCouponDelivery;//不用优惠券的邮费
    private String freeCouponNo;//免费商Id

    /**
     * The field is declared further down, which Java allows; null reads as 0, so "no gift count"
     * and "zero gifts" look the same.
     */
    public int getGiveGoodsNum() {
        return giveGoodsNum == null ? 0 : giveGoodsNum;
    }

    public void setGiveGoodsNum(Integer giveGoodsNum) {
        this.giveGoodsNum = giveGoodsNum;
    }

    private Integer giveGoodsNum;//多少件赠送

    /**
     * Null reads as -1, so callers can tell an unset value apart from both 0 and 1.
     */
    public int getReturnInsuranceCoupon() {
        return returnInsuranceCoupon == null ? -1 : returnInsuranceCoupon;
    }

    public void setReturnInsuranceCoupon(Integer returnInsuranceCoupon) {
        this.returnInsuranceCoupon = returnInsuranceCoupon;
    }

    private Integer returnInsuranceCoupon;//1 表示使用退货无忧优惠券

    /**
     * Holds CouponBean items, a different element type from the
     * CouponListBean.CouponsBean.ListBean lists inside FreeCouponModels.
     */
    private List<CouponBean> freeCouponList;//运费券

    private List<ConfirmOrderProductModel> confirmOrderProductModelList;

    private ConfirmCouponModels confirmCouponModels;

    /**
     * Integer with no default in its getter, so unboxing a null result into an int throws
     * NullPointerException.
     */
    private Integer addressId;
    private List<ProductListBean> productList;

    private Integer returnInsuranceDay;//退货无忧有效期

    /**
     * Returns the raw Integer, possibly null; compare with equals or check for null before
     * unboxing.
     */
    public Integer getHaveExperienceReturnInsurance() {
        return haveExperienceReturnInsurance;
    }

    public void setHaveExperienceReturnInsurance(Integer haveExperienceReturnInsurance) {
        this.haveExperienceReturnInsurance = haveExperienceReturnInsurance;
    }

    public String getOriInsuranceAmount() {
        return oriInsuranceAmount;
    }

    public void setOriInsuranceAmount(String oriInsuranceAmount) {
        this.oriInsuranceAmount = oriInsuranceAmount;
    }

    /**
     * Null reads as 0, which is also one of the codes listed on the field, so an unset value and
     * code 0 cannot be told apart.
     */
    public int getExperienceOrFormal() {
        return experienceOrFormal == null ? 0 : experienceOrFormal;
    }

    public void setExperienceOrFormal(Integer experienceOrFormal) {
        this.experienceOrFormal = experienceOrFormal;
    }

    public FreeCouponModels getReturnInsuranceCouponModels() {
        return returnInsuranceCouponModels;
    }

    public void setReturnInsuranceCouponModels(FreeCouponModels returnInsuranceCouponModels) {
        this.returnInsuranceCouponModels = returnInsuranceCouponModels;
    }

    public FreeCouponModels getFreeCouponModels() {
        return freeCouponModels;
    }

    public void setFreeCouponModels(FreeCouponModels freeCouponModels) {
        this.freeCouponModels = freeCouponModels;
    }

    public FreeCouponModels getCouponModels() {
        return couponModels;
    }

    public void setCouponModels(FreeCouponModels couponModels) {
        this.couponModels = couponModels;
    }

    public String getReturnInsuranceCouponId() {
        return returnInsuranceCouponId;
    }

    public void setReturnInsuranceCouponId(String returnInsuranceCouponId) {
        this.returnInsuranceCouponId = returnInsuranceCouponId;
    }

    /**
     * Null becomes the string "-1", so an unset id and an id explicitly set to "-1" look the same
     * to callers.
     */
    public String getCouponId() {
        return couponId == null ? "-1" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Unboxes the Double, with null read as 0.0.
     */
    public double getSingleReturnInsuranceAmount() {
        return singleReturnInsuranceAmount == null ? 0 : singleReturnInsuranceAmount;
    }

    public void setSingleReturnInsuranceAmount(Double singleReturnInsuranceAmount) {
        this.singleReturnInsuranceAmount = singleReturnInsuranceAmount;
    }

    /**
     * Null reads as 0 days.
     */
    public int getReturnInsuranceDay() {
        return returnInsuranceDay == null ? 0 : returnInsuranceDay;
    }

    public void setReturnInsuranceDay(Integer returnInsuranceDay) {
        this.returnInsuranceDay = returnInsuranceDay;
    }

    /**
     * Null reads as 0, the same as the first code listed on the field.
     */
    public int getReturnInsurance() {
        return returnInsurance == null ? 0 : returnInsurance;
    }

    public void setReturnInsurance(Integer returnInsurance) {
        this.returnInsurance = returnInsurance;
    }

    /**
     * True only when the stored Integer equals 1; null, 0 and any other value such as 2 give
     * false, so set(2) then get yields false. There is no getter for the raw value.
     */
    public boolean getClickReturnInsurance() {
        return (clickReturnInsurance == null) ? false : ((clickReturnInsurance == 1) ? true : false);
    }

    public void setClickReturnInsurance(Integer clickReturnInsurance) {
        this.clickReturnInsurance = clickReturnInsurance;
    }

    /**
     * Null reads as 0.0; this value is stored as given and is not computed from
     * singleReturnInsuranceAmount and returnInsuranceNum.
     */
    public double getReturnInsuranceAmount() {
        return returnInsuranceAmount == null ? 0 : returnInsuranceAmount;
    }

    public void setReturnInsuranceAmount(Double returnInsuranceAmount) {
        this.returnInsuranceAmount = returnInsuranceAmount;
    }

    /**
     * Null reads as 0.
     */
    public int getReturnInsuranceNum() {
        return returnInsuranceNum == null ? 0 : returnInsuranceNum;
    }

    public void setReturnInsuranceNum(Integer returnInsuranceNum) {
        this.returnInsuranceNum = returnInsuranceNum;
    }

    /**
     * Returned as stored, null included; no default is applied.
     */
    public String getNoUseCouponDelivery() {
        return noUseCouponDelivery;
    }

    public void setNoUseCouponDelivery(String noUseCouponDelivery) {
        this.noUseCouponDelivery = noUseCouponDelivery;
    }

    /**
     * Same "-1" default as getCouponId.
     */
    public String getFreeCouponNo() {
        return freeCouponNo == null ? "-1" : freeCouponNo;
    }

    public void setFreeCouponNo(String freeCouponNo) {
        this.freeCouponNo = freeCouponNo;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean; may be
     * null.
     */
    public List<CouponBean> getFreeCouponList() {
        return freeCouponList;
    }

    public void setFreeCouponList(List<CouponBean> freeCouponList) {
        this.freeCouponList = freeCouponList;
    }

    public List<ConfirmOrderProductModel> getConfirmOrderProductModelList() {
        return confirmOrderProductModelList;
    }

    public void setConfirmOrderProductModelList(List<ConfirmOrderProductModel> confirmOrderProductModelList) {
        this.confirmOrderProductModelList = confirmOrderProductModelList;
    }

    public ConfirmCouponModels getConfirmCouponModels() {
        return confirmCouponModels;
    }

    public void setConfirmCouponModels(ConfirmCouponModels confirmCouponModels) {
        this.confirmCouponModels = confirmCouponModels;
    }

    /**
     * A raw string with no default; nothing here parses it or applies it to a price.
     */
    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public AddressList getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressList addressModel) {
        this.addressModel = addressModel;
    }

    public String getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(String totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    /**
     * Independent of the String totalProductNum; the class does not keep the two counts equal.
     */
    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean; false when never set.
     */
    public boolean isHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public String getFullReduction() {
        return fullReduction;
    }

    public void setFullReduction(String fullReduction) {
        this.fullReduction = fullReduction;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Object payMethod) {
        this.payMethod = payMethod;
    }

    public Object getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(Object statusDesc) {
        this.statusDesc = statusDesc;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * Stored as given; nothing here sums the product, delivery and discount fields into it.
     */
    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public Object getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(Object redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    /**
     * Object-typed, unlike the String price fields, so it needs a cast or toString before use.
     */
    public Object getTotalProdPrice() {
        return totalProdPrice;
    }

    public void setTotalProdPrice(Object totalProdPrice) {
        this.totalProdPrice = totalProdPrice;
    }

    public String getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public void setTotalDiscountPrice(String totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public String getVipDiscountPrice() {
        return vipDiscountPrice;
    }

    public void setVipDiscountPrice(String vipDiscountPrice) {
        this.vipDiscountPrice = vipDiscountPrice;
    }

    public Object getSendDate() {
        return sendDate;
    }

    public void setSendDate(Object sendDate) {
        this.sendDate = sendDate;
    }

    public Object getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Object receiveDate) {
        this.receiveDate = receiveDate;
    }

    /**
     * Returned as stored, with no conversion.
     */
    public Object getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(Object daojishi) {
        this.daojishi = daojishi;
    }

    public Object getIntroInfo() {
        return introInfo;
    }

    public void setIntroInfo(Object introInfo) {
        this.introInfo = introInfo;
    }


    /**
     * Returns the stored list itself, possibly null; changes made through the result change this
     * bean.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }


    /**
     * One product line of the order; apart from getPrice, each getter returns its field as stored.
     */
    public static class ProductListBean implements Serializable {

        private String prodCode;
        private String productName;
        private String defaultPic;
        private String price;
        private Object originPrice;
        private Object totalProdPrice;
        private Object promotion;
        private Object freightFree;
        private Object specName;
        private String skuName;
        /**
         * skuId, num and status are primitive ints and read as 0 when never set.
         */
        private int skuId;
        private int num;
        private String statusDesc;
        private Object promotionInfo;
        private int status;
        private List<String> tagList;


        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public void setDefaultPic(String defaultPic) {
            this.defaultPic = defaultPic;
        }

        /**
         * Null becomes "0", which differs from the "0.0" default of the outer getHbDiscountPrice.
         */
        public String getPrice() {
            return price == null ? "0" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(Object originPrice) {
            this.originPrice = originPrice;
        }

        public Object getTotalProdPrice() {
            return totalProdPrice;
        }

        public void setTotalProdPrice(Object totalProdPrice) {
            this.totalProdPrice = totalProdPrice;
        }

        /**
         * Quantity of this line, 0 if never set.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public Object getPromotion() {
            return promotion;
        }

        public void setPromotion(Object promotion) {
            this.promotion = promotion;
        }

        public Object getFreightFree() {
            return freightFree;
        }

        public void setFreightFree(Object freightFree) {
            this.freightFree = freightFree;
        }

        public Object getSpecName() {
            return specName;
        }

        public void setSpecName(Object specName) {
            this.specName = specName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public Object getPromotionInfo() {
            return promotionInfo;
        }

        public void setPromotionInfo(Object promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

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

        /**
         * Returned as stored and may be null; callers that iterate must check for null first.
         */
        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }


    /**
     * A pair of coupon lists, one for valid and one for invalid coupons. The outer class uses this
     * type for three separate fields: the return-insurance coupons, the free coupons and the
     * ordinary coupons. Either list may be null when not set.
     */
    public static class FreeCouponModels implements Serializable {
        private List<CouponListBean.CouponsBean.ListBean> validCoupons;
        private List<CouponListBean.CouponsBean.ListBean> invalidCoupons;

        public List<CouponListBean.CouponsBean.ListBean> getValidCoupons() {
            return validCoupons;
        }

        public void setValidCoupons(List<CouponListBean.CouponsBean.ListBean> validCoupons) {
            this.validCoupons = validCoupons;
        }

        public List<CouponListBean.CouponsBean.ListBean> getInvalidCoupons() {
            return invalidCoupons;
        }

        public void setInvalidCoupons(List<CouponListBean.CouponsBean.ListBean> invalidCoupons) {
            this.invalidCoupons = invalidCoupons;
        }
    }
}
