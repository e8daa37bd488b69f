/*
 * One announcement list entry: a numeric id, an image, a title and the creation time as text.
 * There are no setters.
 */
package com.telrazo.app.bean;

public class AnouncementBean {

    private int id;
    private String image;
    private String title;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
