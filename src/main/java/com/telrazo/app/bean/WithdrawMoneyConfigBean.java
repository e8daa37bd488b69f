/*
 * Holds the limits and state for a cash-out request: the balance, minimum amount and multiple, a
 * daily cap with the count already used, a fee rate and the bound cards, all behind plain
 * accessors.
 */
package com.telrazo.app.bean;

import java.util.List;

public class WithdrawMoneyConfigBean {
    private double money;//              登录用户 T钱包余额
    private double money_min;//          兑现 最小金额
    private double money_per;//          兑现 最小倍数
    private int max_num;//               兑现 每日可兑现上限
    /**
     * A double here, whereas RefundMoneyConfigBean keeps its fee rate as a String.
     */
    private double draw_rate;//          兑现 手续费率
    private int draw_num;//              兑现 已兑现次数
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<BankCardItemBean> banks;//登录用户-已绑卡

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

    public double getDraw_rate() {
        return draw_rate;
    }

    public void setDraw_rate(double draw_rate) {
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
