/*
 * Order preview data and the typed payload of ShopService.orderPre: the goods and SKU, the
 * quantity, the payment type, the money figures as the server formats them, and a nested goods
 * record. It has no logic and is Serializable, so a screen can hand the whole preview on through
 * an Intent or Bundle.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

public class OrderPreBean implements Serializable {

    /**
     * goods_id and sku_id stay strings, matching the string values ShopService sends.
     */
    private String goods_id;
    private String sku_id;
    /**
     * Named nums here, while the request field is num.
     */
    private int nums;
    private int goods_channel;
    /**
     * pay_type is an int code and pay_type_str is its text form; ShopService sends pay_type back
     * as a string field.
     */
    private int pay_type;
    /**
     * money, money_2, express_money and goods_money keep the server's text, so nothing is rounded
     * here; parse them before doing arithmetic.
     */
    private String money;
    private String money_2;
    private String express_money;
    private String goods_money;
    /**
     * Defaults to false when the key is absent.
     */
    private boolean check_th_code;
    private String pay_type_str;
    /**
     * Java serialization of this bean also writes goods, so that type must be Serializable too, or
     * writeObject throws NotSerializableException whenever goods is set.
     */
    private OrderGoodsItemBean goods;

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_2() {
        return money_2;
    }

    public void setMoney_2(String money_2) {
        this.money_2 = money_2;
    }

    public String getExpress_money() {
        return express_money;
    }

    public void setExpress_money(String express_money) {
        this.express_money = express_money;
    }

    public String getPay_type_str() {
        return pay_type_str;
    }

    public void setPay_type_str(String pay_type_str) {
        this.pay_type_str = pay_type_str;
    }

    public OrderGoodsItemBean getGoods() {
        return goods;
    }

    public void setGoods(OrderGoodsItemBean goods) {
        this.goods = goods;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public int getGoods_channel() {
        return goods_channel;
    }

    public void setGoods_channel(int goods_channel) {
        this.goods_channel = goods_channel;
    }



    public boolean isCheck_th_code() {
        return check_th_code;
    }

    public void setCheck_th_code(boolean check_th_code) {
        this.check_th_code = check_th_code;
    }


}
