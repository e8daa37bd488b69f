package com.telrazo.app.bean;

/**
 * EventBus event: asks the order lists to reload when refresh is true.
 */
public class MyOrderListMsgBean {

    private boolean refresh;

    public MyOrderListMsgBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
