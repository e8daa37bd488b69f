package com.galdelin.base.bean;

/**
 * Envelope of every server answer: {"error": int, "message": String, "data": T}. error 0 means
 * success, 401 means not logged in or the login has expired.
 */
public class BaseBean<T> {

    private int error;
    private String message;
    private T data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
