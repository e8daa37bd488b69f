/*
 * One goods entry in a list: id, image, title, price text and spec name. Image, title and money
 * have setters, so a caller can change them locally. id and spec_name can only be read.
 */
package com.telrazo.app.bean;

public class GoodsItemBean {

    private String id;
    private String image;
    private String title;
    /**
     * The price is text, so no number parsing or rounding happens here.
     */
    private String money;
    private String spec_name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSpec_name() {
        return spec_name;
    }
}
