/*
 * Holds one address string, exposed through getEth and setEth even though the field is named
 * address.
 */
package com.telrazo.app.bean;

public class EthAddressBean {

    private String address;

    public String getEth() {
        return address;
    }

    public void setEth(String eth) {
        this.address = eth;
    }


}
