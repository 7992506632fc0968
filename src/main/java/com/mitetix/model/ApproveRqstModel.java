/*
 * Holds a parent name, a mobile number and an info message as plain strings. They change only
 * through the setters or by direct field access within the package, since the fields are
 * package-private.
 */
package com.mitetix.model;

import androidx.annotation.Keep;

@Keep
public class ApproveRqstModel {
    String parent_name;
    String mob_no;
    String info_Message;

    /**
     * No value is checked, so null or empty strings pass through unchanged.
     */
    public ApproveRqstModel(String parent_name, String mob_no, String info_Message) {
        this.parent_name = parent_name;
        this.mob_no = mob_no;
        this.info_Message = info_Message;
    }

    public String getInfo_Message() {
        return info_Message;
    }

    public String getMob_no() {
        return mob_no;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setInfo_Message(String info_Message) {
        this.info_Message = info_Message;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }
}
