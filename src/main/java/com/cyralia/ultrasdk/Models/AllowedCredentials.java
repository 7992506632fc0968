/*
 * Gson maps one entry of Accounts.allowedCredentials; the capitalised JSON keys in @SerializedName
 * differ from the Java names, so the keys, not the fields, have to match the server's JSON.
 */
package com.cyralia.ultrasdk.Models;

import com.google.gson.annotations.SerializedName;

/** One credential an account allows (type, subtype, digit count, digit type), as NPCI CL asks for it. */
public class AllowedCredentials {
    @SerializedName("CredsAllowedType")
    public String type;
    @SerializedName("CredsAllowedSubType")
    public String subtype;
    /**
     * The digit count is kept as a String, not a number, so parse it before comparing lengths, and
     * expect null if the key is missing.
     */
    @SerializedName("dLength")
    public String dlength;
    @SerializedName("CredsAllowedDType")
    public String dtype;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return this.subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getDlength() {
        return this.dlength;
    }

    public void setDlength(String dlength) {
        this.dlength = dlength;
    }

    public String getDtype() {
        return this.dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

}
