/*
 * Wraps the cart lines. The list is null until it is assigned.
 */
package com.telrazo.app.bean;

import java.util.List;

public class CartListBean {

    private List<CartItemBean> list;

    public List<CartItemBean> getList() {
        return list;
    }
}
