/*
 * Holds one page of chat history, the cursor for the next request and an end-of-conversation flag,
 * all through plain accessors.
 */
package com.telrazo.app.bean;

import java.util.ArrayList;

public class TalkBean {
    private ArrayList<ClientConsultBean> list;//聊天记录
    /**
     * Integer rather than int, so it can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer next_id;//下次请求所需首ID
    private boolean is_over;//对话是否结束

    public boolean getIs_over() {
        return is_over;
    }

    public void setIs_over(boolean is_over) {
        this.is_over = is_over;
    }

    public Integer getNext_id() {
        return next_id;
    }

    public void setNext_id(Integer next_id) {
        this.next_id = next_id;
    }

    public ArrayList<ClientConsultBean> getList() {
        return list;
    }

    public void setList(ArrayList<ClientConsultBean> list) {
        this.list = list;
    }
}
