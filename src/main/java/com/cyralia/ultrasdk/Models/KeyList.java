package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** The key list of an NPCI list-keys answer. */
public class KeyList {
    @SerializedName("key")
    public Key key;

    public Key getKey() {
        return this.key;
    }

    public void setKey(Key key) {
        this.key = key;
    }

}
