/*
 * Models product size data as nested beans: product, then per-color entries, then size ranges
 * within a color, then single sizes with inventory, price and quantity. Several getters turn
 * missing boxed or string values into defaults, so callers get primitives or non-null text without
 * their own null checks. The select flag on a range and num on a size are writable state kept
 * beside the loaded fields.
 */
package com.cyrelix.com.bean.bindbean;

import java.util.List;

public class DetailSizeBean {

    private String priceSection;
    /**
     * Boxed so an absent value (null) stays distinct from 0; isShoes reads null the same as 1.
     */
    private Integer leafFlag;
    private Integer wholeHandBuy;
    private Integer handBuyNum;
    private String limitBuy;
    private String prodCode;
    private String title;
    private String oriPriceSection;
    private String defaultImg;
    private List<HtyProductSizeItemInfoModelsBean> htyProductSizeItemInfoModels;

    /**
     * A missing value reads as 1, so stepping or multiplying by it never yields 0 from an absent
     * field; an explicit 0 is still returned as 0. Unboxing happens only after the null check.
     */
    public int getHandBuyNum() {
        return handBuyNum==null?1:handBuyNum;
    }

    public void setHandBuyNum(Integer handBuyNum) {
        this.handBuyNum = handBuyNum;
    }

    /**
     * Null becomes an empty string, while getPriceSection, getTitle and getProdCode return null
     * unchanged.
     */
    public String getOriPriceSection() {
        return oriPriceSection==null?"":oriPriceSection;
    }

    public void setOriPriceSection(String oriPriceSection) {
        this.oriPriceSection = oriPriceSection;
    }

    /**
     * An absent limit reads as the text "0"; it stays a String, so callers parse it themselves.
     */
    public String getLimitBuy() {
        return limitBuy==null?"0":limitBuy;
    }

    public void setLimitBuy(String limitBuy) {
        this.limitBuy = limitBuy;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    /**
     * True when leafFlag is null or exactly 1; 0, 2 or any other value gives false. The null test
     * short-circuits before the unboxing comparison.
     */
    public boolean isShoes(){
        return leafFlag==null||leafFlag==1;
    }

    public void setLeafFlag(Integer leafFlag) {
        this.leafFlag = leafFlag;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only an explicit 1 counts; null or any other value gives false, the opposite null default
     * from isShoes.
     */
    public boolean isWholeHandBuy() {
        return wholeHandBuy !=null&& wholeHandBuy==1;
    }

    public void setWholeHandBuy(Integer isPack) {
        this.wholeHandBuy = isPack;
    }

    public List<HtyProductSizeItemInfoModelsBean> getHtyProductSizeItemInfoModels() {
        return htyProductSizeItemInfoModels;
    }

    public void setHtyProductSizeItemInfoModels(List<HtyProductSizeItemInfoModelsBean> htyProductSizeItemInfoModels) {
        this.htyProductSizeItemInfoModels = htyProductSizeItemInfoModels;
    }

    /**
     * One color entry: its name and image, a notify flag, and the size ranges listed under that
     * color.
     */
    public static class HtyProductSizeItemInfoModelsBean {
        /**
         * attrId : 0
         * color : string
         * colorImg : string
         * sizeRange : [{"leftName":"string","sizes":[{"inventory":0,"itemId":0,"name":"string","price":"string"}]}]
         */

        private int attrId;
        private String color;
        private String colorImg;
        /**
         * Boxed Boolean so it can be absent; isNotify maps null to false.
         */
        private Boolean notify;
        private List<SizeRangeBean> sizeRange;


        public int getAttrId() {
            return attrId;
        }

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColorImg() {
            return colorImg;
        }

        public void setColorImg(String colorImg) {
            this.colorImg = colorImg;
        }

        public boolean isNotify() {
            return notify==null?false:notify;
        }

        public void setNotify(Boolean notify) {
            this.notify = notify;
        }

        public List<SizeRangeBean> getSizeRange() {
            return sizeRange;
        }

        public void setSizeRange(List<SizeRangeBean> sizeRange) {
            this.sizeRange = sizeRange;
        }

        /**
         * A named group of sizes. select is a primitive boolean, so it starts false and never
         * reads as null.
         */
        public static class SizeRangeBean {
            /**
             * leftName : string
             * sizes : [{"inventory":0,"itemId":0,"name":"string","price":"string"}]
             */
            private String leftName;
            private List<SizesBean> sizes;
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getLeftName() {
                return leftName;
            }

            public void setLeftName(String leftName) {
                this.leftName = leftName;
            }

            public List<SizesBean> getSizes() {
                return sizes;
            }

            public void setSizes(List<SizesBean> sizes) {
                this.sizes = sizes;
            }

            /**
             * A single size. inventory and itemId are primitives that read 0 when unset, while num
             * is boxed and getNum maps null to 0.
             */
            public static class SizesBean {
                /**
                 * inventory : 0
                 * itemId : 0
                 * name : string
                 * price : string
                 */

                private int inventory;
                private int itemId;
                private String name;
                /**
                 * No default here: getOriPrice returns null, unlike getPrice.
                 */
                private String oriPrice;
                private String price;
                private Integer num;

                public int getNum() {
                    return num==null?0:num;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public int getItemId() {
                    return itemId;

                }

                public void setItemId(int itemId) {

                    this.itemId = itemId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOriPrice() {
                    return oriPrice;
                }

                public void setOriPrice(String oriPrice) {
                    this.oriPrice = oriPrice;
                }

                /**
                 * A null price reads as the text "0", so display code always gets a string here,
                 * but must still handle null from getOriPrice.
                 */
                public String getPrice() {
                    return price==null?"0":price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
