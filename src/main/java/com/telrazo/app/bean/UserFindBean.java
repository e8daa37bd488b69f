/*
 * A found user's image, name and mobile, read-only.
 */
package com.telrazo.app.bean;

public class UserFindBean {

    private String image;
    private String name;
    private String mobile;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
