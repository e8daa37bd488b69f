/*
 * Holds two flags from a server response; each defaults to false when its key is missing.
 */
package com.telrazo.app.bean;

public class CertificationStatusBean {

    /**
     * is_certification : true
     * is_apply : true
     */

    private boolean is_certification;
    private boolean is_apply;

    /**
     * Accessor names follow the field names, so the is_ prefix appears twice.
     */
    public boolean isIs_certification() {
        return is_certification;
    }

    public void setIs_certification(boolean is_certification) {
        this.is_certification = is_certification;
    }

    public boolean isIs_apply() {
        return is_apply;
    }

    public void setIs_apply(boolean is_apply) {
        this.is_apply = is_apply;
    }
}
