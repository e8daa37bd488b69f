/*
 * Holds the figures a cash-out screen works from: the available balance, the minimum amount and
 * multiple, a count limit with the count already used, a fee rate and the bound cards. All fields
 * go through plain accessors with no validation.
 */
package com.telrazo.app.bean;

import java.util.List;

public class RefundMoneyConfigBean {
    private double money;//         T钱包金额
    private double money_per;//     兑现最小倍数
    private double money_min;//     兑现最小金额
    private int max_num;//             兑现最大次数
    /**
     * Unlike the other limits, the fee rate is a String, so it has to be parsed before use in a
     * calculation.
     */
    private String draw_rate;//         兑现手续费百分比
    private int draw_num;//         已提现次数
    /**
     * Null until set; the getter returns the stored list itself, so a caller that edits it changes
     * this bean.
     */
    private List<BankCardItemBean> banks;//      已绑卡

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney_min() {
        return money_min;
    }

    public void setMoney_min(double money_min) {
        this.money_min = money_min;
    }

    public double getMoney_per() {
        return money_per;
    }

    public void setMoney_per(double money_per) {
        this.money_per = money_per;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public String getDraw_rate() {
        return draw_rate;
    }

    public void setDraw_rate(String draw_rate) {
        this.draw_rate = draw_rate;
    }

    public int getDraw_num() {
        return draw_num;
    }

    public void setDraw_num(int draw_num) {
        this.draw_num = draw_num;
    }

    public List<BankCardItemBean> getBanks() {
        return banks;
    }

    public void setBanks(List<BankCardItemBean> banks) {
        this.banks = banks;
    }
}
