package com.telrazo.app.bean;

import java.io.Serializable;

/**
 * Serializable: held by TransferConfigBean. toString() gives the name, which is what a WheelView
 * shows for the item.
 */
public class IdNameMoneyBean implements Serializable {

    private int id;
    private String name;
    private String money;

    public IdNameMoneyBean(int id, String name, String money) {
        this.id = id;
        this.name = name;
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public String toString() {
        return name;
    }
}
