/*
 * A page of withdrawal records plus next_id, the same list-plus-next_id shape as TradeRecordBean.
 */
package com.telrazo.app.bean;

import java.util.List;

public class WithdrawMoneyRecordBean {

    private List<WithdrawMoneyRecordItemBean> list;
    private int next_id;

    public List<WithdrawMoneyRecordItemBean> getList() {
        return list;
    }

    public int getNext_id() {
        return next_id;
    }
}
