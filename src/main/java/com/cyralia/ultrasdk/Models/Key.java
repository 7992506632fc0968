/*
 * Holds one key record that Gson binds from JSON: code, owner and type as strings plus a nested
 * KEYValue object. It has plain getters and setters and a one-line toString.
 */
package com.cyralia.ultrasdk.Models;

import com.google.android.play.core.splitinstall.b0;
import com.google.gson.annotations.SerializedName;

import unnamed.StringUtils;

public class Key {
    @SerializedName("code")
    public String code;
    @SerializedName("keyValue")
    public KEYValue keyValue;
    public String ki;
    @SerializedName("owner")
    public String owner;
    @SerializedName("type")
    public String type;

    public Key() {
    }

    public String getCode() {
        return this.code;
    }

    public KEYValue getKeyValue() {
        return this.keyValue;
    }

    public String getKi() {
        return this.ki;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getType() {
        return this.type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKeyValue(KEYValue keyValue) {
        this.keyValue = keyValue;
    }

    public void setKi(String ki) {
        this.ki = ki;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toString() {
        StringBuilder builder = b0.g("Key{ki='");
        StringUtils.appendField(builder,this.ki,'\'',", owner='");
        StringUtils.appendField(builder,this.owner,'\'',", code='");
        StringUtils.appendField(builder,this.code,'\'',", type='");
        // The keyValue label has no quote because the nested object goes through
        // StringBuilder.append(Object). That call prints "null" for a null value and otherwise
        // uses KEYValue's toString.
        StringUtils.appendField(builder,this.type,'\'',", keyValue=");
        builder.append(this.keyValue);
        builder.append('}');
        return builder.toString();
    }
}
