/*
 * Holds one order's full detail as read-only values: status and payment kind, money amounts kept
 * as text, a goods count, several times, delivery data, recipient name, mobile and address, the
 * goods, and a flag for a service button. Two nested classes give the shapes that the Object-typed
 * delivery fields are read as. ExpContentBean also nests the entries of its list, each a status
 * with a time. Nothing in the class sets a value.
 */
package com.telrazo.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable: passed as the "orderData" extra. express_info and exp_content arrive untyped and are
 * read as ExpInfoBean / ExpContentBean. expire_time is whole seconds as text.
 */
public class OrderDetailBean implements Serializable {

    private int status;
    private int pay_type;
    private String pay_type_str;
    /**
     * goods_money, money and express_money stay strings, so any arithmetic on them needs parsing
     * first; the class does not relate the three.
     */
    private String goods_money;
    private String money;
    private String express_money;
    private int nums;
    private String pay_time;
    private String express_time;
    private Object express_info;
    private Object exp_content;
    private String refund_str;
    private String name;
    private String mobile;
    private String address;
    private String create_time;
    private int goods_channel;
    private String th_code;
    private String expire_time;
    /**
     * OrderListGoodsBean implements Serializable, which lets this bean be written whole when it
     * travels as an intent extra.
     */
    private OrderListGoodsBean goods;
    private boolean show_service_btn;

    public int getStatus() {
        return status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPay_type_str() {
        return pay_type_str;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getMoney() {
        return money;
    }

    public String getExpress_money() {
        return express_money;
    }

    public int getNums() {
        return nums;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getExpress_time() {
        return express_time;
    }

    public Object getExpress_info() {
        return express_info;
    }

    public Object getExp_content() {
        return exp_content;
    }

    public String getRefund_str() {
        return refund_str;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getGoods_channel() {
        return goods_channel;
    }

    public String getTh_code() {
        return th_code;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public OrderListGoodsBean getGoods() {
        return goods;
    }

    public boolean isShow_service_btn() {
        return show_service_btn;
    }

    /**
     * Not a field type here and not Serializable: it is only the shape that express_info is read
     * into.
     */
    public static class ExpInfoBean {

        private String name;
        private String no;

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }
    }

    /**
     * Serializable: passed as the "data" extra.
     */
    public static class ExpContentBean implements Serializable {

        /**
         * expName and number come with a list of entries in the order the data gives them.
         */
        private String expName;
        private String number;
        private List<ListBean> list;

        public String getExpName() {
            return expName;
        }

        public String getNumber() {
            return number;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Must be Serializable because ExpContentBean holds a List of these and is itself passed
         * as an extra; a non-serializable element would make writing it fail.
         */
        public static class ListBean implements Serializable {

            private String status;
            private String time;

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
