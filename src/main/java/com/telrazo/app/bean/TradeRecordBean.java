package com.telrazo.app.bean;

import java.util.List;

/**
 * next_id 0 means there is no further page.
 */
public class TradeRecordBean {

    private List<TradeRecordItemBean> list;
    private int next_id;

    public List<TradeRecordItemBean> getList() {
        return list;
    }

    public int getNext_id() {
        return next_id;
    }
}
