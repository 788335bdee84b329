/*
 * Customer summary: total and yesterdayNew as strings, and customerList, a nested page with its
 * own pageNum and hasNextPage. Each row holds a name, phone and head image address. Paging sits
 * one level down, so callers read getCustomerList().isHasNextPage(); this class has no paging flag
 * of its own.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * The shop's customers: totals and one page of the list.
 */
public class WeChatCustomer {

    private String total;
    private String yesterdayNew;
    /**
     * Null when the data has no list, so the nested getters need a check first.
     */
    private CustomerListBean customerList;

    public String getTotal() {
        return total;
    }

    public String getYesterdayNew() {
        return yesterdayNew;
    }

    public CustomerListBean getCustomerList() {
        return customerList;
    }

    public static class CustomerListBean {

        private int pageNum;
        private boolean hasNextPage;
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

            private String weChatName;
            private String weChatPhone;
            private String weChatHead;

            public String getWeChatName() {
                return weChatName;
            }

            public String getWeChatPhone() {
                return weChatPhone;
            }

            public String getWeChatHead() {
                return weChatHead;
            }
        }
    }
}
