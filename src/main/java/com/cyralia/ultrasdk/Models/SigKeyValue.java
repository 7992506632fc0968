package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** The value of a signing key element. */
public class SigKeyValue {
    @SerializedName("content")
    public String content;

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
