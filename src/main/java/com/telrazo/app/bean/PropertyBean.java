/*
 * Plain data holder for one account's summary: several numbered balances, accumulated and
 * previous-day dividend figures, two investment totals and an activation flag. Each field has a
 * matching getter and setter with no checks, so whatever a setter receives, including null, comes
 * back unchanged from the getter.
 */
package com.telrazo.app.bean;

public class PropertyBean {
    /**
     * Every amount in this class is kept as a String, so it must be parsed before any arithmetic
     * or comparison; only is_active is numeric.
     */
    private String money_5;//T钱包 余额
    /**
     * Being an int, it reads 0 until a setter assigns it.
     */
    private int is_active;//是否激活
    private String money_1;//奖励账户 余额
    private String money_2;//奖励账户 累计
    private String money_3;//提现账户 可提现
    private String money_4;//提现账户 累计转入
    private String bouns_all;//分红 累计
    private String bouns_yesterday;//分红 昨日


    /**
     * invest_money and invest_today are separate values; nothing in this class derives one from
     * the other.
     */
    private String invest_money;//总投资金额
    private String invest_today;//总投资金额(当天)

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

    public String getBouns_all() {
        return bouns_all;
    }

    public void setBouns_all(String bouns_all) {
        this.bouns_all = bouns_all;
    }

    public String getInvest_money() {
        return invest_money;
    }

    public void setInvest_money(String invest_money) {
        this.invest_money = invest_money;
    }

    public String getInvest_today() {
        return invest_today;
    }

    public void setInvest_today(String invest_today) {
        this.invest_today = invest_today;
    }

    public String getBouns_yesterday() {
        return bouns_yesterday;
    }

    public void setBouns_yesterday(String bouns_yesterday) {
        this.bouns_yesterday = bouns_yesterday;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
