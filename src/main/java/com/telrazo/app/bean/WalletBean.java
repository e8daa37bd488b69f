/*
 * Describes a user's wallets as seven numbered slots, each slot n having a balance in money_n and
 * a display label in money_n_name, plus an activation flag and an activation time. Code that shows
 * a wallet therefore reads the two fields that share a number. Every value passes through a plain
 * getter and setter with no checks, so nulls and unparsed text come back exactly as they were set.
 */
package com.telrazo.app.bean;

public class WalletBean {
    /**
     * Balances are Strings, so they must be parsed before arithmetic and can be null when never
     * set.
     */
    private String money_1;//里约钱包 余额
    private String money_2;//复利本金 余额
    private String money_3;//推荐钱包 余额
    private String money_4;//提现钱包 余额
    private String money_5;//T钱包 余额
    private String money_6;//提现账户USDT 余额
    private String money_7;//里约币钱包 余额

    /**
     * An int, so it reads 0, not active, until a setter assigns it.
     */
    private int is_active;//是否激活 1=是, 0=否
    /**
     * Kept as the text it was set with; no date parsing happens in this class.
     */
    private String active_time;//开通时间
    private String money_1_name;//里约币 钱包中文名
    private String money_2_name;//复利本金 钱包中文名
    private String money_3_name;//推荐钱包 钱包中文名
    private String money_4_name;//提现钱包 钱包中文名
    /**
     * money_5_name to money_7_name label money_5 to money_7 the same way the first four names
     * label their balances.
     */
    private String money_5_name;//钱包中文名
    private String money_6_name;//钱包中文名
    private String money_7_name;//钱包中文名

    public String getMoney_1() {
        return money_1;
    }

    public void setMoney_1(String money_1) {
        this.money_1 = money_1;
    }

    public String getMoney_2() {
        return money_2;
    }

    public void setMoney_2(String money_2) {
        this.money_2 = money_2;
    }

    public String getMoney_3() {
        return money_3;
    }

    public void setMoney_3(String money_3) {
        this.money_3 = money_3;
    }

    public String getMoney_4() {
        return money_4;
    }

    public void setMoney_4(String money_4) {
        this.money_4 = money_4;
    }

    public String getMoney_5() {
        return money_5;
    }

    public void setMoney_5(String money_5) {
        this.money_5 = money_5;
    }

    public String getMoney_6() {
        return money_6;
    }

    public void setMoney_6(String money_6) {
        this.money_6 = money_6;
    }

    public String getMoney_7() {
        return money_7;
    }

    public void setMoney_7(String money_7) {
        this.money_7 = money_7;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public String getMoney_1_name() {
        return money_1_name;
    }

    public void setMoney_1_name(String money_1_name) {
        this.money_1_name = money_1_name;
    }

    public String getMoney_2_name() {
        return money_2_name;
    }

    public void setMoney_2_name(String money_2_name) {
        this.money_2_name = money_2_name;
    }

    public String getMoney_3_name() {
        return money_3_name;
    }

    public void setMoney_3_name(String money_3_name) {
        this.money_3_name = money_3_name;
    }

    public String getMoney_4_name() {
        return money_4_name;
    }

    public void setMoney_4_name(String money_4_name) {
        this.money_4_name = money_4_name;
    }

    public String getMoney_5_name() {
        return money_5_name;
    }

    public void setMoney_5_name(String money_5_name) {
        this.money_5_name = money_5_name;
    }

    public String getMoney_6_name() {
        return money_6_name;
    }

    public void setMoney_6_name(String money_6_name) {
        this.money_6_name = money_6_name;
    }

    public String getMoney_7_name() {
        return money_7_name;
    }

    public void setMoney_7_name(String money_7_name) {
        this.money_7_name = money_7_name;
    }
}
