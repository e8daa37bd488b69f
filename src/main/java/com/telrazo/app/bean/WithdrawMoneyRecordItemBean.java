/*
 * One withdrawal record: a trade number, a tip text, a bank string, a payment time and an amount,
 * all read-only.
 */
package com.telrazo.app.bean;

public class WithdrawMoneyRecordItemBean {

    private String out_trade_no;
    private TipBean tip;
    private String bank;
    private String pay_time;
    private String money;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public TipBean getTip() {
        return tip;
    }

    public String getBank() {
        return bank;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Wraps a single txt string, so a missing tip object and a missing text are two separate null
     * cases.
     */
    public static class TipBean {

        private String txt;

        public String getTxt() {
            return txt;
        }
    }
}
