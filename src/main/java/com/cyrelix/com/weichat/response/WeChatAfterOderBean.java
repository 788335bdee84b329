/*
 * One page of return orders with its paging flags. Each ListBean row holds the return order's id,
 * time, type text, picture, sku name and several amounts as strings, plus a writeExpressFlag int.
 * Its detail lines reuse NewRefundListBean's ReturnDetailListBean type, so any change to that
 * class also changes these rows.
 */
package com.cyrelix.com.weichat.response;

import com.cyrelix.com.bean.respones.NewRefundListBean;
import java.util.List;

/**
 * One page of the shop's return orders.
 */
public class WeChatAfterOderBean {

    private int pageNum;
    private boolean hasNextPage;
    /**
     * Null when the data has no list.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String returnOrderId;
        private String returnOrderTime;
        private String returnTypeDesc;
        private String defaultPic;
        private String skuName;
        private String attrNum;
        /**
         * The amounts and counts are strings as received, so any arithmetic on them must parse
         * them first.
         */
        private String amount;
        private String totalNum;
        private String totalAmount;
        private String returnAmount;
        /**
         * A primitive, so a value missing from the data reads as 0 rather than null.
         */
        private int writeExpressFlag; // 1 显示填写物流
        /**
         * Null when the return order carries no detail lines.
         */
        private List<NewRefundListBean.ListBean.ReturnDetailListBean> returnDetailList;

        public String getReturnOrderId() {
            return returnOrderId;
        }

        public String getReturnOrderTime() {
            return returnOrderTime;
        }

        public String getReturnTypeDesc() {
            return returnTypeDesc;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getAttrNum() {
            return attrNum;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public int getWriteExpressFlag() {
            return writeExpressFlag;
        }

        public List<NewRefundListBean.ListBean.ReturnDetailListBean> getReturnDetailList() {
            return returnDetailList;
        }
    }
}
