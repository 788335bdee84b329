/*
 * Holds a product's size and color choices as a three-level tree. Each SpuInfoVosBean groups by
 * color and attrId. Each of its LeftInfoVosBean entries carries a name, a select flag and a
 * display flag. Each of those holds SkuInfoVosBean rows with a count, a price and a skuId. Callers
 * walk spuInfoVos, then leftInfoVos, then skuInfoVos, and every list getter returns the stored
 * reference, which may be null. Several getters turn a null boxed field into 0 or "0", so readers
 * get a usable value without null checks.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class CollageProductSize {

    private String defaultImg;
    /**
     * Boxed so that an absent value stays null; in this class it is read and written only through
     * getLeafFlag and setLeafFlag.
     */
    private Integer shoeFlag;
    private String priceSection;
    private String prodCode;
    private String title;
    private List<SpuInfoVosBean> spuInfoVos;

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public int getLeafFlag() {
        // Null unboxes to 0, so a missing flag reads the same as an explicit 0.
        return shoeFlag==null?0:shoeFlag;
    }
    public boolean isShoes() {
        // True only for exactly 1; a 0, a null (read as 0) or any other number gives false.
        return getLeafFlag()==1;
    }

    public void setLeafFlag(int shoeFlag) {
        // Takes a primitive, so once this runs the field can no longer read back as null.
        this.shoeFlag = shoeFlag;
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

    public List<SpuInfoVosBean> getSpuInfoVos() {
        return spuInfoVos;
    }

    public void setSpuInfoVos(List<SpuInfoVosBean> spuInfoVos) {
        this.spuInfoVos = spuInfoVos;
    }

    public static class SpuInfoVosBean {

        private int attrId;
        private String color;
        private String colorImg;
        private List<LeftInfoVosBean> leftInfoVos;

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

        public List<LeftInfoVosBean> getLeftInfoVos() {
            return leftInfoVos;
        }

        public void setLeftInfoVos(List<LeftInfoVosBean> leftInfoList) {
            this.leftInfoVos = leftInfoList;
        }

        public static class LeftInfoVosBean {

            private boolean displayLeft;
            private String leftName;
            private List<SkuInfoVosBean> skuInfoVos;
            /**
             * Primitive, so an entry starts unselected (false) until setSelect is called or the
             * value is filled in from data.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isDisplayLeft() {
                return displayLeft;
            }

            public void setDisplayLeft(boolean displayLeft) {
                this.displayLeft = displayLeft;
            }

            public String getLeftName() {
                return leftName;
            }

            public void setLeftName(String leftName) {
                this.leftName = leftName;
            }

            public List<SkuInfoVosBean> getSkuInfoVos() {
                return skuInfoVos;
            }

            public void setSkuInfoVos(List<SkuInfoVosBean> skuInfoList) {
                this.skuInfoVos = skuInfoList;
            }

            public static class SkuInfoVosBean {

                private String name;
                private Integer num;
                private String price;
                private String sizeRange;
                private Integer skuId;

                public int getNum() {
                    // A missing count reads as 0, so a row with no num gives 0 instead of throwing
                    // while unboxing.
                    return num == null ? 0 : num;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    // Returns the string "0" for a missing price, so callers that parse it as a
                    // number get zero instead of null.
                    return price == null?"0":price;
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

                public int getSkuId() {
                    // Null reads as 0; setSkuId takes an int, so only a field left unset by the
                    // data can be null here.
                    return skuId==null?0:skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }
            }
        }
    }
}
