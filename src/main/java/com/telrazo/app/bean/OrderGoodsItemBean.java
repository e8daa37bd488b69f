/*
 * One goods line of an order as image, title, spec name and quantity; of these fields, only the
 * quantity can change after the bean is filled.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

/**
 * Serializable: held by OrderPreBean.
 */
public class OrderGoodsItemBean implements Serializable {

    private String image;
    private String title;
    private int num;
    private String spec_name;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    /**
     * The only setter in the class, so a holder can change the quantity in place.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public String getSpec_name() {
        return spec_name;
    }
}
