package com.telrazo.app.bean;

/**
 * The upload endpoint answers with this at top level, not inside BaseBean; error 0 is success.
 */
public class UploadImageBean {

    private int error;
    private String url;
    private String message;

    public int getError() {
        return error;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }
}
