package com.telrazo.app.bean;

/**
 * 1 from_name = rate to_name; money is the balance that can be converted. Both are decimal text.
 */
public class WalletConvertConfigBean {

    private String money;
    private String from_name;
    private String to_name;
    private String rate;

    public String getMoney() {
        return money;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getTo_name() {
        return to_name;
    }

    public String getRate() {
        return rate;
    }
}
