package com.telrazo.app.bean;

import java.util.List;

/**
 * One spec group (e.g. colour) with its values. check and GoodsSpBean.check/cantCheck are
 * client-side selection state.
 */
public class GoodsSkusBaseBean {

    private String name;
    private List<GoodsSpBean> items;
    private boolean check;

    public String getName() {
        return name;
    }

    public List<GoodsSpBean> getItems() {
        return items;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * prop is the value's key as it appears in GoodsSpecInfoBean.prop_path.
     */
    public static class GoodsSpBean {

        private String prop;
        private String name;
        private boolean check;
        private boolean cantCheck;

        public String getProp() {
            return prop;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isCantCheck() {
            return cantCheck;
        }

        public void setCantCheck(boolean cantCheck) {
            this.cantCheck = cantCheck;
        }
    }
}
