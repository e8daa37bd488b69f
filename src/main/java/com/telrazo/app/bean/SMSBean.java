/*
 * Carries one long count, second, through a plain getter and setter.
 */
package com.telrazo.app.bean;

public class SMSBean {

    private long second;

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }
}
