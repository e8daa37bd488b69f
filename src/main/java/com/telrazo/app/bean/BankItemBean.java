/*
 * Pairs a numeric bank id with a bank name. Both can be set.
 */
package com.telrazo.app.bean;

public class BankItemBean {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
