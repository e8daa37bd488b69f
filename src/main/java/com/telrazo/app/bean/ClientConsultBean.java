package com.telrazo.app.bean;

/**
 * One chat message. type is "text" or "image"; direction is "left", "right" or "center".
 * user arrives untyped and is read as UserBean; orderDetailBean is set by the client, not sent.
 */
public class ClientConsultBean {

    private Object user;
    private String type;
    private String value;
    private String direction;
    private String out_trade_no;
    private OrderDetailBean orderDetailBean;

    public Object getUser() {
        return user;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getDirection() {
        return direction;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public static class UserBean {

        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
