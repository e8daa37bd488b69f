/*
 * Read-only bean for one list item; its snake_case fields have getters but no setters, so none of
 * the code shown sets them.
 */
package com.telrazo.app.bean;

public class MyProxyItemBean {

    private String user_name;
    /**
     * Kept as an int, not a boolean, and returned unchanged by getIs_active.
     */
    private int is_active;
    private String image;
    private String active_time;
    private int group_nums;

    public String getUser_name() {
        return user_name;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getImage() {
        return image;
    }

    public String getActive_time() {
        return active_time;
    }

    public int getGroup_nums() {
        return group_nums;
    }
}
