/*
 * Read-only values for sharing an invite: an image, a name, a user name, an invite code and an
 * invite URL.
 */
package com.telrazo.app.bean;

public class ShareInfoBean {

    private String image;
    private String name;
    private String user_name;
    private String invite_code;
    private String invite_url;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInvite_url() {
        return invite_url;
    }
}
