/*
 * One transfer record: a trade number, a type string, the other user's image and name, a payment
 * time and an amount, all read-only text.
 */
package com.telrazo.app.bean;

public class TransferAccountRecordItemBean {

    private String out_trade_no;
    private String type;
    private UserBean user;
    private String pay_time;
    private String money;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Only an image and a user name; it carries no id, so a record cannot be traced back to an
     * account from here.
     */
    public static class UserBean {

        private String image;
        private String user_name;

        public String getImage() {
            return image;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
