/*
 * Splits collage entries into a not-yet-started list and a started list, each holding CollageBean
 * items. CollageBean keeps nullable wrapper fields, and its getters map null to fixed defaults so
 * callers receive primitives. Equality and hashing depend only on prodCode, so list lookups such
 * as contains, indexOf and remove, and any hash-based set, treat entries with the same product
 * code as one.
 */
package com.cyrelix.com.bean.liveorvideo;

import java.util.List;
import java.util.Objects;

public class FightList {

    private List<CollageBean> noStartCollage;

    public List<CollageBean> getNoStartCollage() {
        return noStartCollage;
    }

    public void setNoStartCollage(List<CollageBean> noStartCollage) {
        this.noStartCollage = noStartCollage;
    }

    public List<CollageBean> getStartCollage() {
        return startCollage;
    }

    public void setStartCollage(List<CollageBean> startCollage) {
        this.startCollage = startCollage;
    }

    private List<CollageBean> startCollage;

    public static class CollageBean {

        private Integer collageNum;
        private String collageNo;
        private String defaultPic;
        private Boolean notice;
        private Integer payNum;
        private String prodCode;
        private String productName;
        private Double productPrice;
        private String shopCode;
        private Integer successSign;
        /**
         * Unlike the other numeric fields this is a primitive int, so when it is never set it
         * reads 0 with no null handling.
         */
        private int surplusHandNum;
        private Long surplusTimeStr;

        public String getCollageNo() {
            return collageNo;
        }

        public void setCollageNo(String collageNo) {
            this.collageNo = collageNo;
        }

        public int getCollageNum() {
            // A missing count defaults to 1, not 0. For example, null gives 1, while an explicit 3
            // gives 3.
            return collageNum == null ? 1 : collageNum;
        }

        public void setCollageNum(Integer collageNum) {
            this.collageNum = collageNum;
        }


        public String getDefaultPic() {
            return defaultPic;
        }

        public void setDefaultPic(String defaultPic) {
            this.defaultPic = defaultPic;
        }

        public boolean isNotice() {
            // Unboxes without risk of NullPointerException: null reads as false, and only
            // Boolean.TRUE gives true.
            return notice != null && notice;
        }

        public void setNotice(Boolean notice) {
            this.notice = notice;
        }

        public int getPayNum() {
            // A null pay count becomes 0, so the result can be used in arithmetic directly.
            return payNum == null ? 0 : payNum;
        }

        public void setPayNum(Integer payNum) {
            this.payNum = payNum;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getProductPrice() {
            // A null price becomes 0.0 rather than failing on unboxing.
            return productPrice == null ? 0d : productPrice;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public boolean getSuccessSign() {
            // Turns the integer flag into a boolean. Only the value 1 counts as success; null, 0,
            // 2 or any other value give false.
            return successSign != null && successSign == 1;
        }

        public void setSuccessSign(Integer successSign) {
            this.successSign = successSign;
        }

        public int getSurplusHandNum() {
            return surplusHandNum;
        }

        public void setSurplusHandNum(int surplusHandNum) {
            this.surplusHandNum = surplusHandNum;
        }

        public long getSurplusTimeStr() {
            // Null becomes 0L, so callers get a primitive they can compute with.
            return surplusTimeStr == null ? 0L : surplusTimeStr;
        }

        public void setSurplusTimeStr(Long surplusTimeStr) {
            this.surplusTimeStr = surplusTimeStr;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The exact-class check means a subclass instance never equals a CollageBean, even
            // with the same prodCode.
            if (o == null || getClass() != o.getClass()) return false;
            CollageBean that = (CollageBean) o;
            // Only prodCode is compared. Two beans with different prices or times but the same
            // code are equal, and two beans whose codes are both null are also equal.
            return Objects.equals(prodCode, that.prodCode);
        }

        @Override
        public int hashCode() {
            // Hashes prodCode alone to stay consistent with equals, so all beans with the same
            // code land in the same bucket.
            return Objects.hash(prodCode);
        }
    }
}
