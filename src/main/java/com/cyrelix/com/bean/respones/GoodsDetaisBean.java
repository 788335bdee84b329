/*
 * Holds every value of a product detail screen behind read-only getters, grouped into pricing,
 * stock, theme, media and share fields plus three nested types. AttrListBean and
 * SizeComparisionList are Serializable on their own, but the outer class is not, so only those
 * parts can go through Java serialization. Fields the data leaves out stay null, 0 or false.
 */
package com.cyrelix.com.bean.respones;

import com.cyrelix.com.home.common.ProductsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Product detail page data.
 * weidianProd is a number (0 = not a WeChat-shop product) read through isWeidianProd().
 */
public class GoodsDetaisBean {
    /**
     * Several distinct price fields (advisePrice, oriPrice, originPrice, price, purchasePrice,
     * themePrice) are all Strings and none is derived from another here.
     */
    private String advisePrice;
    private List<AttrListBean> attrList;
    private List<String> bannerList;
    /**
     * May be null when the data has no cart and collection part, so read its counts only after a
     * null check.
     */
    private CartAndColl cartAndColl;
    private String detailInviteImg;
    private List<String> detailPicList;
    /**
     * endTime and startTime are long values held as given; no check that start comes before end
     * happens here.
     */
    private long endTime;
    /**
     * inventory and leftInventory are separate numbers, and this class does not derive one from
     * the other.
     */
    private int inventory;
    private ArrayList<String> inviteInfo;
    private int leftInventory;
    /**
     * limitBuyFlag and limitBuyNum are both int and are stored as separate values.
     */
    private int limitBuyFlag;
    private int limitBuyNum;
    private String liveUrl;
    private String mallImg;
    private String oneShareImg;
    /**
     * oriPrice and originPrice are two separate fields with their own getters, so one cannot stand
     * in for the other.
     */
    private String oriPrice;
    private String originPrice;
    private int peopleNewFlag;
    private String presaleDate;
    private String price;
    private String prodCode;
    private String prodSourceContent;
    private String prodSourceImg;
    private String purchasePrice;
    /**
     * Holds com.cyrelix.com.home.common.ProductsBean, not BulkBean.ProductsBean, so take care with
     * imports when both are in scope.
     */
    private ArrayList<ProductsBean> recommendProductList;
    private String returnCashRate;
    private int returnInsurance;
    private int sales;
    private String shareImg;
    /**
     * shoesFlag is read through getShoesFlag, not an is-style getter.
     */
    private boolean shoesFlag;
    /**
     * Each entry pairs a size with a remark for the size table.
     */
    private ArrayList<SizeComparisionList> sizeComparisionList;
    private int sourceId;
    private long startTime;
    private ArrayList<String> tags;
    private String theme;
    private long themeEndTime;
    private String themePrice;
    private long themeStartTime;
    private int themeStyle;
    private String themeTag;
    /**
     * The thumbnail lists sit apart from bannerList and detailPicList, so their lengths need not
     * match.
     */
    private List<String> thumbnailBannerList;
    private List<String> thumbnailDetailPicList;
    private String title;
    private String video;
    private boolean explain;
    private boolean haveOneButtonShow;
    private boolean haveProdSource;
    private boolean liveSign;
    private boolean themeOpen;
    /**
     * Defaults to 0 when absent.
     */
    private int weidianProd;

    public String getAdvisePrice() {
        return advisePrice;
    }

    public List<AttrListBean> getAttrList() {
        return attrList;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public CartAndColl getCartAndColl() {
        return cartAndColl;
    }

    public String getDetailInviteImg() {
        return detailInviteImg;
    }

    public List<String> getDetailPicList() {
        return detailPicList;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getInventory() {
        return inventory;
    }

    public ArrayList<String> getInviteInfo() {
        return inviteInfo;
    }

    public int getLeftInventory() {
        return leftInventory;
    }

    public int getLimitBuyFlag() {
        return limitBuyFlag;
    }

    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getMallImg() {
        return mallImg;
    }

    public String getOneShareImg() {
        return oneShareImg;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public int getPeopleNewFlag() {
        return peopleNewFlag;
    }

    public String getPresaleDate() {
        return presaleDate;
    }

    public String getPrice() {
        return price;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdSourceContent() {
        return prodSourceContent;
    }

    public String getProdSourceImg() {
        return prodSourceImg;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public ArrayList<ProductsBean> getRecommendProductList() {
        return recommendProductList;
    }

    public String getReturnCashRate() {
        return returnCashRate;
    }

    public int getReturnInsurance() {
        return returnInsurance;
    }

    public int getSales() {
        return sales;
    }

    public String getShareImg() {
        return shareImg;
    }

    /**
     * Returns the boolean through a get-prefixed name, unlike the is-prefixed boolean getters
     * below.
     */
    public boolean getShoesFlag() {
        return shoesFlag;
    }

    public ArrayList<SizeComparisionList> getSizeComparisionList() {
        return sizeComparisionList;
    }

    public int getSourceId() {
        return sourceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getTheme() {
        return theme;
    }

    public long getThemeEndTime() {
        return themeEndTime;
    }

    public String getThemePrice() {
        return themePrice;
    }

    public long getThemeStartTime() {
        return themeStartTime;
    }

    public int getThemeStyle() {
        return themeStyle;
    }

    public String getThemeTag() {
        return themeTag;
    }

    public List<String> getThumbnailBannerList() {
        return thumbnailBannerList;
    }

    public List<String> getThumbnailDetailPicList() {
        return thumbnailDetailPicList;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isExplain() {
        return explain;
    }

    public boolean isHaveOneButtonShow() {
        return haveOneButtonShow;
    }

    public boolean isHaveProdSource() {
        return haveProdSource;
    }

    public boolean isLiveSign() {
        return liveSign;
    }

    public boolean isThemeOpen() {
        return themeOpen;
    }

    /**
     * Returns an int, so callers must compare it with 0 rather than use it as a condition.
     */
    public int isWeidianProd() {
        return weidianProd;
    }

    /**
     * A key and value attribute row with optional images; Serializable, so a list of these can be
     * passed on its own.
     */
    public static class AttrListBean implements Serializable {
        private ArrayList<String> attrImg;
        private String key;
        private String value;

        public ArrayList<String> getAttrImg() {
            return attrImg;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Two int counters that read 0 when the data omits them.
     */
    public static class CartAndColl {
        private int cartCount;
        private int collect;

        public int getCartCount() {
            return cartCount;
        }

        public int getCollect() {
            return collect;
        }
    }

    /**
     * Serializable, so the size table can be passed on its own even though the outer bean cannot.
     */
    public static class SizeComparisionList implements Serializable {
        private String remark;
        private String size;

        public String getRemark() {
            return remark;
        }

        public String getSize() {
            return size;
        }
    }
}
