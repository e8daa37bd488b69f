package com.telrazo.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * sku_list is a JSON object whose keys are the selected GoodsSpBean.prop values, each followed by
 * ";", and whose values are GoodsSpecInfoBean objects; it is kept untyped and parsed on selection.
 */
public class GoodsDetailBean {

    private List<String> images;
    private String money;
    private String title;
    private String image;
    private List<ContentBean> content;
    private boolean is_fav;
    private List<PayTypeBean> pay_types;
    private List<GoodsSkusBaseBean> sku_base;
    private List<GoodsSpecInfoBean> sku_list_new;
    private Object sku_list;

    public List<String> getImages() {
        return images;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public void setIs_fav(boolean is_fav) {
        this.is_fav = is_fav;
    }

    public List<PayTypeBean> getPay_types() {
        return pay_types;
    }

    public List<GoodsSkusBaseBean> getSku_base() {
        return sku_base;
    }

    public List<GoodsSpecInfoBean> getSku_list_new() {
        return sku_list_new;
    }

    public Object getSku_list() {
        return sku_list;
    }

    /**
     * type "image" makes value an image URL; otherwise value is text styled by style (a StyleBean).
     */
    public static class ContentBean extends TypeValueStyleContentBean {
    }

    /**
     * Serializable: held by GoodsSpecInfoBean. ratio is a decimal multiplier of the price, as text;
     * check is client-side selection state.
     */
    public static class PayTypeBean implements Serializable {

        private String id;
        private String name;
        private boolean check;
        private String ratio;

        public String getId() {
            return id;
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

        public String getRatio() {
            return ratio;
        }
    }
}
