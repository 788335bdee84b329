/*
 * Holds the figures for confirming a collage order: address, shop name, collage code, coupon,
 * price strings and a product summary with per-line details. Most price getters substitute "0"
 * when the field is null, so the values can be shown or parsed without null checks, while the
 * remaining getters return fields as stored. The outer class and its nested beans implement
 * Serializable, so a filled instance can travel as a single serialized object.
 */
package com.cyrelix.com.bean.respones.order;

import com.cyrelix.com.bean.respones.AddressList;

import java.io.Serializable;
import java.util.List;

public class CollageConfirmBean implements Serializable {

    /**
     * Boxed, so null marks "no address chosen"; the getter returns it without substitution, unlike
     * the price getters.
     */
    private Integer addressId;
    private String shopName;
    private AddressList addressModel;
    private String collageCode;
    private String couponId;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int shoeFlag;
    private String discountRate;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns the rate as text with "0" for null; any numeric parsing is left to the caller.
     */
    public String getDiscountRate() {
        return discountRate ==null?"0":discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * Has no "0" fallback, unlike the other price getters, so it can return null.
     */
    public String getVipDiscountPrice() {
        return vipDiscountPrice;
    }

    public void setVipDiscountPrice(String vipDiscountPrice) {
        this.vipDiscountPrice = vipDiscountPrice;
    }

    private String vipDiscountPrice;
    /**
     * Typed as Object, so its shape is not checked here and callers must cast to whatever they
     * stored.
     */
    private Object couponModels;
    private String couponPrice;
    private String deliveryPrice;
    private String orderTotalPrice;
    private String productPrice;
    private ProductVoBean productVo;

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

    public String getCollageCode() {
        return collageCode;
    }

    public void setCollageCode(String collageCode) {
        this.collageCode = collageCode;
    }

    public ProductVoBean getProductVo() {
        return productVo;
    }

    public void setProductVo(ProductVoBean productVo) {
        this.productVo = productVo;
    }

    public String getProductPrice() {
        return productPrice==null?"0":productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice==null?"0":deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getOrderTotalPrice() {
        // An unset total reads as "0", so a missing value displays as a zero total rather than an
        // empty field.
        return orderTotalPrice ==null?"0": orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getCouponPrice() {
        return couponPrice==null?"0":couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }


    /**
     * The declared return type is Object even though the field is a String, so callers need a cast
     * or toString to use it as text.
     */
    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Object getCouponModels() {
        return couponModels;
    }

    public void setCouponModels(Object couponModels) {
        this.couponModels = couponModels;
    }

    public int getShoeFlag() {
        return shoeFlag;
    }

    public void setShoeFlag(int shoeFlag) {
        this.shoeFlag = shoeFlag;
    }

    /**
     * Product summary for the order: name, picture, total quantity and price, plus one
     * ProductDetailListBean per chosen variant.
     */
    public static class ProductVoBean implements Serializable {

        private String defaultPic;
        private String productName;
        private Integer totalNum;
        private String totalPrice;
        private List<ProductDetailListBean> productDetailList;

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
         * Unboxes with 0 for null; for example, a summary without totalNum reports 0 items.
         */
        public int getTotalNum() {
            return totalNum==null?0:totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPrice() {
            return totalPrice==null?"0":totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returned as stored and possibly null; because the list is not copied, changes made
         * through it alter this bean.
         */
        public List<ProductDetailListBean> getProductDetailList() {
            return productDetailList;
        }

        public void setProductDetailList(List<ProductDetailListBean> productDetailList) {
            this.productDetailList = productDetailList;
        }

        /**
         * A single line of the product summary: attribute, SKU name, quantity, price, size range
         * and status.
         */
        public static class ProductDetailListBean implements Serializable {

            private String attrName;
            private String skuName;
            private Integer num;
            private String price;
            private String sizeRange;
            private String status;

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            /**
             * Null reads as 0. setNum takes an int that is autoboxed, so once set through the
             * setter the field cannot return to null.
             */
            public int getNum() {
                return num==null?0:num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price==null?"0":price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSizeRange() {
                return sizeRange;
            }

            public void setSizeRange(String sizeRange) {
                this.sizeRange = sizeRange;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    /**
     * Per-item model with cart, order-item and inventory numbers held as primitive ints, so each
     * of those reads 0 when absent.
     */
    public static class ProductModelsBean implements Serializable {
        private String attr;
        private int cartId;
        private int inventory;
        private int num;
        private int orderItemId;
        private String price;
        private String prodCode;
        private String productName;
        private String sku;
        private String skuImg;
        private int weidianId;

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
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

        /**
         * An unset price reads as "-" rather than the "0" used elsewhere in this file, so callers
         * that parse it as a number must handle the dash.
         */
        public String getPrice() {
            return price==null?"-":price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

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

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public int getWeidianId() {
            return weidianId;
        }

        public void setWeidianId(int weidianId) {
            this.weidianId = weidianId;
        }
    }

}
