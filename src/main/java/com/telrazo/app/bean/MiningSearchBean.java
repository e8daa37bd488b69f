/*
 * One search record: an int type, an order number, two money amounts as text, a creation time and
 * a nested user with an image and a user_name. Every field can only be read.
 */
package com.telrazo.app.bean;

public class MiningSearchBean {

    private int type;
    private String out_trade_no;
    private String order_money;
    private String pool_money;
    private String create_time;
    /**
     * user has no initializer and can be null. Check it before calling getUser().getImage().
     */
    private UserBean user;

    public int getType() {
        return type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPool_money() {
        return pool_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * This is a separate type from ClientConsultBean.UserBean. It reads user_name, not name.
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
