/*
 * Holds an order number, an expires_in count and a money string. It is Serializable so it can be
 * passed whole through an Intent or Bundle.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

public class OrderBuyBean implements Serializable {
    /**
     * ShopService uses the same out_trade_no key to fetch, confirm, cancel and pay an order.
     */
    private String out_trade_no;
    private int expires_in;
    private String money;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
