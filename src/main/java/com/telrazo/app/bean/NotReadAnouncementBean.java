package com.telrazo.app.bean;

import java.util.List;

/**
 * getHas_news() (not isHas_news()) so Kotlin reads it as has_news. id opens the detail screen.
 */
public class NotReadAnouncementBean {

    private boolean has_news;
    private int id;
    private String title;
    private List<String> content;

    public boolean getHas_news() {
        return has_news;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
