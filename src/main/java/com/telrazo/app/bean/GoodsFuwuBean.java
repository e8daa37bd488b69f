/*
 * Plain holder for an id, a name and a content string, with one getter and setter per field.
 */
package com.telrazo.app.bean;

public class GoodsFuwuBean {
    private String fuw_id;
    private String fuw_name;
    /**
     * Note the capital C: field-name-based JSON mapping is case-sensitive, so the key must match
     * exactly.
     */
    private String fuw_Content;

    public String getFuw_id() {
        return fuw_id;
    }

    public void setFuw_id(String fuw_id) {
        this.fuw_id = fuw_id;
    }

    public String getFuw_name() {
        return fuw_name;
    }

    public void setFuw_name(String fuw_name) {
        this.fuw_name = fuw_name;
    }

    public String getFuw_Content() {
        return fuw_Content;
    }

    public void setFuw_Content(String fuw_Content) {
        this.fuw_Content = fuw_Content;
    }
}
