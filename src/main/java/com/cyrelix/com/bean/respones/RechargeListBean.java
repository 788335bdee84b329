/*
 * Describes one page of a recharge and withdrawal history: paging counters, next/previous flags, a
 * total amount string and a list of ListBean entries. Most counters are boxed Integers whose
 * getters return int and replace null with 0. In each entry, the amount, title, time and
 * pay-channel getters replace null with "" or "0", so a row can be rendered without null checks.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class RechargeListBean {
    private Integer pageNum;
    private Integer pageSize;
    private Integer startRow;
    private Integer total;
    private Integer pages;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    /**
     * Primitive flags default to false when nothing is set; nothing here derives them from pageNum
     * and pages.
     */
    private boolean hasNextPage;
    private boolean hasPrePage;

    private String totalAmount;
    private List<ListBean> list;

    /**
     * A null total reads as 0, so an empty response reports zero records.
     */
    public int getTotal() {
        return total == null ? 0 : total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }

    public int getPages() {
        return pages == null ? 0 : pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    /**
     * A null page number also reads as 0.
     */
    public int getPageNum() {
        return pageNum == null ? 0 : pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    public static class ListBean {
        /**
         * detailType：详情类型，0：提现，1：充值
         */
        private Integer detailType;
        private String amount;
        private String orderNo;
        private String payChannel;
        private String time;
        private String title;

        /**
         * Null maps to 0, giving the same result as an explicit 0.
         */
        public int getDetailType() {
            if (detailType == null) {
                return 0;
            } else {
                return detailType;
            }
        }

        public void setDetailType(Integer detailType) {
            this.detailType = detailType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns an empty string rather than null; unlike getAmount, there is no "0" default.
         */
        public String getPayChannel() {
            if (payChannel == null) {
                return "";
            }
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getAmount() {
            if (amount == null) {
                return "0";
            }
            return amount;
        }

        /**
         * Builds on getAmount, so null never reaches parseDouble: null gives "0" and then 0.0,
         * "12.50" gives 12.5, and a non-numeric string such as "abc" is caught and yields 0.
         */
        public double getAmountDouble() {
            try {
                return Double.parseDouble(getAmount());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Title and time both fall back to an empty string, so they can be shown directly.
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

        public String getTime() {
            if (time == null) {
                return "";
            }
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }
}
