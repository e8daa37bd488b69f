/*
 * One page of an order list: the page count and the orders on this page. Each order carries its
 * own goods summary, payment kind, two amounts as text, a goods count and a creation time. The
 * goods use the same OrderListGoodsBean type as the order detail.
 */
package com.telrazo.app.bean;

import java.util.List;

public class OrderListBean {

    private PagesBean pages;
    private List<ListBean> list;

    public PagesBean getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class PagesBean {

        /**
         * The total number of pages, sent with every page of results.
         */
        private int total_page;

        public int getTotal_page() {
            return total_page;
        }
    }

    public static class ListBean {

        private String out_trade_no;
        private int status;
        /**
         * Same type as OrderDetailBean's goods, so list and detail read image, title and spec the
         * same way.
         */
        private OrderListGoodsBean goods;
        private int pay_type;
        /**
         * money_1 and money_2 are two separate amounts kept as text; the class gives them no units
         * or order.
         */
        private String money_1;
        private String money_2;
        private int nums;
        private String pay_type_str;
        private String create_time;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public int getStatus() {
            return status;
        }

        public OrderListGoodsBean getGoods() {
            return goods;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getMoney_1() {
            return money_1;
        }

        public String getMoney_2() {
            return money_2;
        }

        public int getNums() {
            return nums;
        }

        public String getPay_type_str() {
            return pay_type_str;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
