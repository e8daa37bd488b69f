/*
 * One page of balance entries plus the page count, which holds it as all_page.
 */
package com.telrazo.app.bean;

import java.util.List;

public class WalletLogListBean {

    private List<WalletLogItemBean> list;
    private PagesBean pages;

    public List<WalletLogItemBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }

    public static class PagesBean {

        /**
         * Named all_page here, not total_page as in OrderListBean, so the two page counts are read
         * through different getters.
         */
        private int all_page;

        public int getAll_page() {
            return all_page;
        }
    }
}
