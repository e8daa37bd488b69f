/*
 * One page of goods: the items, a count and a nested PagesBean that holds all_page.
 */
package com.telrazo.app.bean;

import java.util.List;

public class GoodsListBean {

    private List<GoodsItemBean> list;
    private int count;
    private PagesBean pages;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public PagesBean getPages() {
        return pages;
    }

    /**
     * pages has no initializer, so getPages can return null before getAll_page is reached.
     */
    public static class PagesBean {

        private int all_page;

        public int getAll_page() {
            return all_page;
        }
    }
}
