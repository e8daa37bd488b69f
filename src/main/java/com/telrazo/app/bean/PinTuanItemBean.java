/*
 * Read-only entry: tuan_no, image, title, a min/max pair, tuan_times, status, is_finish and two
 * second counters. Only one counter applies at a time, depending on status.
 */
package com.telrazo.app.bean;

/**
 * status 0 = preparing (start_second counts down to the start), 1 = running (end_second counts
 * down to the end). tuan_no opens PinTuanDetailActivity.
 */
public class PinTuanItemBean {

    private String tuan_no;
    private String image;
    private String title;
    /**
     * The min/max pair stays as text; the class does not compare or parse the two values.
     */
    private OnBean on;
    private int tuan_times;
    private int status;
    private long end_second;
    /**
     * An int flag kept apart from status, so a finished entry is told by this field and not by
     * status.
     */
    private int is_finish;
    private long start_second;

    public String getTuan_no() {
        return tuan_no;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public OnBean getOn() {
        return on;
    }

    public int getTuan_times() {
        return tuan_times;
    }

    public int getStatus() {
        return status;
    }

    public long getEnd_second() {
        return end_second;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public long getStart_second() {
        return start_second;
    }

    /**
     * Two bounds as strings, with no check that min is below max.
     */
    public static class OnBean {

        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
