/*
 * Holds member profile fields: an image, two names, a mobile number, a group label and a numeric
 * group. Every field can only be read.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

/**
 * Serializable: stored Base64-encoded in the login preferences under "userInfo".
 */
public class MemberBean implements Serializable {

    /**
     * No serialVersionUID is declared, so changing the fields stops an instance stored earlier
     * from deserializing.
     */
    private String image;
    private String name;
    private String user_name;
    private String mobile;
    private String user_group_str;
    private int pt_group;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_group_str() {
        return user_group_str;
    }

    public int getPt_group() {
        return pt_group;
    }
}
