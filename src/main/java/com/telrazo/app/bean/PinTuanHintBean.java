/*
 * Holds one read-only list of notice strings.
 */
package com.telrazo.app.bean;

import java.util.List;

public class PinTuanHintBean {

    private List<String> notice;

    public List<String> getNotice() {
        return notice;
    }
}
