/*
 * The Gson target for the top-level reply: a response code, a message and a nested
 * LpgConnectionRqstResponseModel, each bound to the JSON key named in its SerializedName
 * annotation.
 */
package com.mitetix.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from renaming or removing the class, which Gson's reflection relies
 * on.
 */
@Keep
public class LpgConnectionRequestMainModel {
    /**
     * A boxed Integer, so an absent key leaves it null rather than 0.
     */
    @SerializedName("APIResponseCode")
    private Integer aPIResponseCode;
    @SerializedName("APIResponseMessage")
    private String aPIResponseMessage;
    @SerializedName("com.paytm.hpcl.hpGas.data.Response")
    private LpgConnectionRqstResponseModel response;

    public Integer getAPIResponseCode() {
        return aPIResponseCode;
    }

    public String getAPIResponseMessage() {
        return aPIResponseMessage;
    }

    public LpgConnectionRqstResponseModel getResponse() {
        return response;
    }

    public void setAPIResponseCode(Integer aPIResponseCode) {
        this.aPIResponseCode = aPIResponseCode;
    }

    public void setAPIResponseMessage(String aPIResponseMessage) {
        this.aPIResponseMessage = aPIResponseMessage;
    }

    public void setResponse(LpgConnectionRqstResponseModel response) {
        this.response = response;
    }
}
