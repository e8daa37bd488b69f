/*
 * One row in PinTuanDetailBean's list. It has the same money and range fields as the summary, plus
 * a per-row id, tuan_times, status, success flag, timestamps and a gift_btn flag. Plain holder
 * with getters and setters only.
 */
package com.telrazo.app.bean;

public class PinTuanDetailItemBean {

    private String id;
    /**
     * The int fields default to 0 when their keys are absent, so a status or is_success of 0 also
     * appears for missing keys.
     */
    private int tuan_times;
    private String money_all;
    private String money_has;
    private String money_leave;
    /**
     * end_time and start_time are server strings, while end_second is a separate long; nothing
     * here derives one from the other.
     */
    private String end_time;
    /**
     * tuan_money_per has no counterpart in TuanBean; like the other money fields, it is text to be
     * parsed before use.
     */
    private String tuan_money_per;
    private String tuan_money_min;
    private String tuan_money_max;
    private int status;
    private int is_success;
    private long end_second;
    /**
     * Defaults to false when the key is absent.
     */
    private boolean gift_btn;
    private String start_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTuan_times() {
        return tuan_times;
    }

    public void setTuan_times(int tuan_times) {
        this.tuan_times = tuan_times;
    }

    public String getMoney_all() {
        return money_all;
    }

    public void setMoney_all(String money_all) {
        this.money_all = money_all;
    }

    public String getMoney_has() {
        return money_has;
    }

    public void setMoney_has(String money_has) {
        this.money_has = money_has;
    }

    public String getMoney_leave() {
        return money_leave;
    }

    public void setMoney_leave(String money_leave) {
        this.money_leave = money_leave;
    }



    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTuan_money_per() {
        return tuan_money_per;
    }

    public void setTuan_money_per(String tuan_money_per) {
        this.tuan_money_per = tuan_money_per;
    }

    public String getTuan_money_min() {
        return tuan_money_min;
    }

    public void setTuan_money_min(String tuan_money_min) {
        this.tuan_money_min = tuan_money_min;
    }

    public String getTuan_money_max() {
        return tuan_money_max;
    }

    public void setTuan_money_max(String tuan_money_max) {
        this.tuan_money_max = tuan_money_max;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public long getEnd_second() {
        return end_second;
    }

    public void setEnd_second(long end_second) {
        this.end_second = end_second;
    }

    public boolean isGift_btn() {
        return gift_btn;
    }

    public void setGift_btn(boolean gift_btn) {
        this.gift_btn = gift_btn;
    }

}
