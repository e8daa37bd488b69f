/*
 * One cart line: a goods id kept as text and its quantity.
 */
package com.telrazo.app.bean;

public class CartItemBean {

    private String goods_id;
    private int goods_num;

    public String getGoods_id() {
        return goods_id;
    }

    public int getGoods_num() {
        return goods_num;
    }
}
