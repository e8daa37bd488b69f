/*
 * Member profile data as the server returns it, kept as a plain holder with one getter and setter
 * per field and no logic. Int fields fall back to 0 and String fields to null when a key is
 * absent, so callers cannot tell a missing value from a real 0.
 */
package com.telrazo.app.bean;

public class MemberInfoBean {
    /**
     * id is an int here, while other beans keep their ids as strings.
     */
    private int id;
    private String invite_code;

    private String image;
    private String user_name;
    /**
     * An int rather than a boolean, so whatever number the server sends is stored as is; callers
     * decide which values count as active.
     */
    private int is_active;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    private String active_time;
    /**
     * user_group is a number, while group is a separate string; this class does not link the two.
     */
    private int user_group;
    /**
     * group_invests, first_invest and re_invest are strings, so any arithmetic on them needs
     * parsing first.
     */
    private String group_invests;
    private String group;
    private String first_invest;
    private String re_invest;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public int getUser_group() {
        return user_group;
    }

    public void setUser_group(int user_group) {
        this.user_group = user_group;
    }

    public String getGroup_invests() {
        return group_invests;
    }

    public void setGroup_invests(String group_invests) {
        this.group_invests = group_invests;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getFirst_invest() {
        return first_invest;
    }

    public void setFirst_invest(String first_invest) {
        this.first_invest = first_invest;
    }

    public String getRe_invest() {
        return re_invest;
    }

    public void setRe_invest(String re_invest) {
        this.re_invest = re_invest;
    }
}
