/*
 * Result of a cart check: a pass flag, lack and SKU counts, and a list of titled groups whose
 * items each describe one cart line with stock, price and product identifiers. The data nests
 * three levels, from the result to DetailsBean groups to ItemsBean lines. Only the innermost level
 * guards its numbers, unboxing null Integer and Double fields to 0 so totals and comparisons need
 * no null checks. Lists at every level are returned as stored and may be null.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class CartCheckResultBean {
    /**
     * lackNum : 0
     * passSign : true
     * skuNum : 0
     * details : [{"items":[{"attrName":"string","cartId":0,"cartNum":0,"defaultPic":"string","finalStock":0,"inventory":0,"price":0,"prodCode":"string","skuId":0,"skuName":"string"}],"title":"string"}]
     */

    private int lackNum;
    /**
     * passSign, like lackNum and skuNum, is primitive, so without a setter call it reads false and
     * the counts read 0.
     */
    private boolean passSign;
    private int skuNum;
    private List<DetailsBean> details;

    public int getLackNum() {
        return lackNum;
    }

    public void setLackNum(int lackNum) {
        this.lackNum = lackNum;
    }

    public boolean isPassSign() {
        return passSign;
    }

    public void setPassSign(boolean passSign) {
        this.passSign = passSign;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    /**
     * May return null, so callers iterating the groups must guard against it.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean {
        /**
         * items : [{"attrName":"string","cartId":0,"cartNum":0,"defaultPic":"string","finalStock":0,"inventory":0,"price":0,"prodCode":"string","skuId":0,"skuName":"string"}]
         * title : string
         */

        private String title;
        private List<ItemsBean> items;

        /**
         * Returns an empty string for a null title, the only null guard in DetailsBean.
         */
        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One cart line. Its numeric getters return primitives with 0 for null, while attrName,
         * defaultPic, prodCode and skuName come back as stored.
         */
        public static class ItemsBean {
            /**
             * attrName : string
             * cartId : 0
             * cartNum : 0
             * defaultPic : string
             * finalStock : 0
             * inventory : 0
             * price : 0
             * prodCode : string
             * skuId : 0
             * skuName : string
             */

            private String attrName;
            private Integer cartId;
            private Integer cartNum;
            private String defaultPic;
            private Integer finalStock;
            // 可用库存
            private Integer inventory;
            private Double price;
            private String prodCode;
            private Integer skuId;
            private String skuName;

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            /**
             * For example, a null cartId reads as 0, so a 0 here cannot be told apart from an
             * absent id.
             */
            public int getCartId() {
                if (cartId == null) {
                    return 0;
                }
                return cartId;
            }

            /**
             * This and the other int setters take primitives, so once one is called its field
             * cannot be set back to null.
             */
            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public int getCartNum() {
                if (cartNum == null) {
                    return 0;
                }
                return cartNum;
            }

            public void setCartNum(int cartNum) {
                this.cartNum = cartNum;
            }

            public String getDefaultPic() {
                return defaultPic;
            }

            public void setDefaultPic(String defaultPic) {
                this.defaultPic = defaultPic;
            }

            /**
             * finalStock and inventory are separate counts, each falling back to 0 when null; for
             * example, null and 5 read as 0 and 5.
             */
            public int getFinalStock() {
                if (finalStock == null) {
                    return 0;
                }
                return finalStock;
            }

            public void setFinalStock(int finalStock) {
                this.finalStock = finalStock;
            }

            public int getInventory() {
                if (inventory == null) {
                    return 0;
                }
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            /**
             * Unboxes the Double and returns 0.0 for null; for example, a stored 12.5 reads as
             * 12.5.
             */
            public double getPrice() {
                if (price == null) {
                    return 0;
                }
                return price;
            }

            /**
             * Unlike the int setters, this takes a boxed Double, so passing null restores the 0.0
             * fallback of getPrice.
             */
            public void setPrice(Double price) {
                this.price = price;
            }

            public String getProdCode() {
                return prodCode;
            }

            public void setProdCode(String prodCode) {
                this.prodCode = prodCode;
            }

            public int getSkuId() {
                if (skuId == null) {
                    return 0;
                }
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }
}
