/*
 * Describes one order record: its number, the posted, remaining and matched amounts, a paid-step
 * count, two times, a cancel flag and a numeric status code. Every field except step_id is a
 * String, and all of them pass through getters and setters unchanged.
 */
package com.telrazo.app.bean;

public class TradeRecordItemBean {
    private String out_trade_no;////T必有 string 订单no
    private String money;////T必有 string 挂单额度(美元)
    private String money_leave;////T必有 string 剩余额度(美元)
    private String money_pair;////T必有 string 成交额度(美元)
    private String step;////T必有 string 已支付笔数
    /**
     * Callers should be ready for null or an empty string here.
     */
    private String last_pair_time;////T可能空 string 最新成交时间
    private String create_time;////T必有 string 挂单时间
    /**
     * Stored as a String, so test it against the text "1" or "0", not against an int.
     */
    private String is_cancel;////T必有 string 是否不可取消(1=是, 0=否)
    /**
     * The only int field; while unset it reads 0, which is none of the listed states 1 to 4.
     */
    private int step_id;////T必有 int 交易状态(1=已成交, 2=交易中, 3=待付款, 4=已取消)

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_leave() {
        return money_leave;
    }

    public void setMoney_leave(String money_leave) {
        this.money_leave = money_leave;
    }

    public String getMoney_pair() {
        return money_pair;
    }

    public void setMoney_pair(String money_pair) {
        this.money_pair = money_pair;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getLast_pair_time() {
        return last_pair_time;
    }

    public void setLast_pair_time(String last_pair_time) {
        this.last_pair_time = last_pair_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
    }
}
