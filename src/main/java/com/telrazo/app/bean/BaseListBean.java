package com.telrazo.app.bean;

import java.util.List;

/**
 * One page of a cursor-paged list: next_id is the cursor for the next request, is_over ends paging.
 */
public class BaseListBean<T> {

    private int count;
    private List<T> list;
    private int next_id;
    private boolean is_over;

    public int getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }

    public int getNext_id() {
        return next_id;
    }

    public boolean isIs_over() {
        return is_over;
    }
}
