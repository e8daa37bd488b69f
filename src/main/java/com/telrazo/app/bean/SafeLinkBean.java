package com.telrazo.app.bean;

/**
 * jumpType "webview" opens url in the app; any other value opens it in a browser.
 */
public class SafeLinkBean {

    private String title;
    private String jumpType;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
