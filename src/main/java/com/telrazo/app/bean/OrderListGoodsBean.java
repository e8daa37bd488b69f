/*
 * The image, title and spec name of an order's goods, shared by the list and detail beans.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

/**
 * Serializable: held by OrderDetailBean.
 */
public class OrderListGoodsBean implements Serializable {

    private String image;
    private String title;
    private String spec_name;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSpec_name() {
        return spec_name;
    }
}
