/*
 * Groups the settings for several transfer flows in one object: a base total with the list of
 * target wallets, limits for a swap between wallets, a convertible amount with its rate, and
 * limits for sending to another account. Because it implements Serializable it can be written out
 * by Java serialization, which requires every field's value to be serializable too, including each
 * IdNameMoneyBean in wallets.
 */
package com.telrazo.app.bean;

import java.io.Serializable;
import java.util.List;

public class TransferConfigBean implements Serializable {
    //基础信息
    private String money_1;//可转里约总金额
    private List<IdNameMoneyBean> wallets;//转账钱包类型(当前账户除外)

    //4 里约互转
    private String money_4;      //T钱包
    /**
     * The limits from here on are doubles, while money_1 and money_4 above are Strings and need
     * parsing before any comparison with them.
     */
    private double money_per;    //兑现最小倍数
    private double money_min;    //兑现最小金额
    private double money_tax;    //兑现税率

    //6 美元兑换里约
    private double money_6;      //可兑换金额
    /**
     * A rate rather than an amount; it stays 0.0 until set, so dividing by it before then gives
     * Infinity or NaN instead of an exception.
     */
    private double usdt;         //汇率

    //转账到他人账户
    private double money_2;      //T转转账最小倍数
    private double money_3;      //后台T钱包最大可输入的数值,用来进行判断输入的金额是否可以进行转账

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

    public double getMoney_tax() {
        return money_tax;
    }

    public void setMoney_tax(double money_tax) {
        this.money_tax = money_tax;
    }

    public String getMoney_1() {
        return money_1;
    }

    public void setMoney_1(String money_1) {
        this.money_1 = money_1;
    }

    public double getMoney_2() {
        return money_2;
    }

    public void setMoney_2(double money_2) {
        this.money_2 = money_2;
    }

    public double getMoney_3() {
        return money_3;
    }

    public void setMoney_3(double money_3) {
        this.money_3 = money_3;
    }

    public String getMoney_4() {
        return money_4;
    }

    public void setMoney_4(String money_4) {
        this.money_4 = money_4;
    }

    public double getUsdt() {
        return usdt;
    }

    public void setUsdt(double usdt) {
        this.usdt = usdt;
    }

    public double getMoney_6() {
        return money_6;
    }

    public void setMoney_6(double money_6) {
        this.money_6 = money_6;
    }

    public List<IdNameMoneyBean> getWallets() {
        return wallets;
    }

    public void setWallets(List<IdNameMoneyBean> wallets) {
        this.wallets = wallets;
    }
}
