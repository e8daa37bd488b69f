/*
 * Describes one SKU: its prop_path, stock, price text, minimum quantity and id. It also holds the
 * quantity and the PayTypeBean that the user picks. goods_num and payType are the only fields with
 * setters.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

/**
 * One SKU. Serializable: passed as the "orderParam" extra. goods_num and payType are chosen by the
 * user before ordering.
 */
public class GoodsSpecInfoBean implements Serializable {

    private String prop_path;
    private int stock;
    private String price;
    private int min_num;
    private String sku_id;
    /**
     * Starts at 0 until setGoods_num is called. Nothing here clamps it to min_num or stock.
     */
    private int goods_num;
    /**
     * Serializing this bean also writes the chosen PayTypeBean inside it.
     */
    private GoodsDetailBean.PayTypeBean payType;

    public String getProp_path() {
        return prop_path;
    }

    public int getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    public int getMin_num() {
        return min_num;
    }

    public String getSku_id() {
        return sku_id;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public GoodsDetailBean.PayTypeBean getPayType() {
        return payType;
    }

    public void setPayType(GoodsDetailBean.PayTypeBean payType) {
        this.payType = payType;
    }
}
