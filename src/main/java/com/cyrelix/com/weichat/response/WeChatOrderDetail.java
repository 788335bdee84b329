/*
 * Full detail of one shop order: its id, status, own-order flag, times, pay channel, remark,
 * freight and totals, a daojishi value, the delivery address, and the items grouped into split
 * orders. Each OrderItemListBean is one split order with its own status, send date, three int
 * flags and its products. The products reuse NewOrderItemBean's ProductListBean type, so changes
 * there apply here too.
 */
package com.cyrelix.com.weichat.response;

import com.cyrelix.com.bean.respones.NewOrderItemBean;
import java.util.List;

/**
 * One shop order with its address and split orders.
 */
public class WeChatOrderDetail {

    private String orderId;
    /**
     * Primitive, as are ownOrder, totalNum and daojishi, so missing values read as 0 or false
     * rather than null.
     */
    private int status;
    private boolean ownOrder;
    private String orderCreateTime;
    private String payTime;
    private String payChannel;
    private String remark;
    private String freight;
    private String totalOrderAmount;
    private String totalProdAmount;
    private int totalNum;
    private long daojishi;
    /**
     * Null when the data has no address, so its getters need a check first.
     */
    private AddressModelBean addressModel;
    /**
     * A list of groups, each group itself a list of split orders, so code must walk both levels;
     * for example, [[a, b], [c]] holds three split orders in two groups.
     */
    private List<List<OrderItemListBean>> orderItemList;

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOwnOrder() {
        return ownOrder;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getRemark() {
        return remark;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public String getTotalProdAmount() {
        return totalProdAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getDaojishi() {
        return daojishi;
    }

    public AddressModelBean getAddressModel() {
        return addressModel;
    }

    public List<List<OrderItemListBean>> getOrderItemList() {
        return orderItemList;
    }

    public static class AddressModelBean {

        private String realName;
        private String phone;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String detailAddress;

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }

    public static class OrderItemListBean {

        private String tradeSplitOrderId;
        /**
         * Each split order has its own status, separate from the order-level status above.
         */
        private int status;
        private String sendDate;
        /**
         * This flag and the two below are plain ints, so a flag missing from the data reads as 0.
         */
        private int batchReturnButtonFlag;
        private int buttonViewLogistics;
        private int buttonShowFlag;
        /**
         * Null when the split order has no product list.
         */
        private List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> products;

        public String getTradeSplitOrderId() {
            return tradeSplitOrderId;
        }

        public int getStatus() {
            return status;
        }

        public String getSendDate() {
            return sendDate;
        }

        public int getBatchReturnButtonFlag() {
            return batchReturnButtonFlag;
        }

        public int getButtonViewLogistics() {
            return buttonViewLogistics;
        }

        public int getButtonShowFlag() {
            return buttonShowFlag;
        }

        public List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> getProducts() {
            return products;
        }
    }
}
