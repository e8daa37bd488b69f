/*
 * Read-only holder for an announcement's title, time text and body paragraphs. No setters exist.
 */
package com.telrazo.app.bean;

import java.util.List;

/**
 * content holds the paragraphs in order.
 */
public class AnounceDetailBean {

    private String title;
    private List<String> content;
    private String time;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
