package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** The text content of an NPCI key element. */
public class KEYValue {
    @SerializedName("content")
    public String content;

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
