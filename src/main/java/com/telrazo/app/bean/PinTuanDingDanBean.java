/*
 * Read-only record of one entry: a nested tuan with image and title, tuan_times, an amount and a
 * payment time as text, a status held both as a code and as text, and is_success as an int.
 */
package com.telrazo.app.bean;

public class PinTuanDingDanBean {

    private TuanBean tuan;
    private int tuan_times;
    private String money;
    private String pay_time;
    private String status_str;
    private int status;
    private int is_success;

    public TuanBean getTuan() {
        return tuan;
    }

    public int getTuan_times() {
        return tuan_times;
    }

    public String getMoney() {
        return money;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getStatus_str() {
        return status_str;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_success() {
        return is_success;
    }

    /**
     * Only an image and a title; nothing else of the tuan is carried.
     */
    public static class TuanBean {

        private String image;
        private String title;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
