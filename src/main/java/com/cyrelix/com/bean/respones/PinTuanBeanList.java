/*
 * Wraps PingTuanBean entries only, with no page number or more-pages flag.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of group-buy activities.
 */
public class PinTuanBeanList {
    private List<PingTuanBean> list;

    public List<PingTuanBean> getList() {
        return list;
    }
}
