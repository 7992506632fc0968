/*
 * Gson maps the RespListKeys object; keyList stays null when the answer has no keyList key, so
 * readers check it first.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** The NPCI list-keys answer inside MobileAppData. */
public class RespListKeys {
    @SerializedName("keyList")
    public KeyList keyList;

    public KeyList getKeyList() {
        return this.keyList;
    }

    public void setKeyList(KeyList keyList) {
        this.keyList = keyList;
    }

}
