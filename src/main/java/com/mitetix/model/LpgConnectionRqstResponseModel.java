/*
 * The Gson target for the nested part of the LPG connection reply: an error code, an error message
 * and a list of document entries, each mapped from the JSON key in its annotation.
 */
package com.mitetix.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LpgConnectionRqstResponseModel {

    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("ErrorMessage")
    private String errorMessage;
    /**
     * Stays null when the reply has no DocumentsList key, so check for null before iterating.
     */
    @SerializedName("DocumentsList")
    private List<LpgConnectionRqstDocModel> documentsList = null;

    public List<LpgConnectionRqstDocModel> getDocumentsList() {
        return documentsList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setDocumentsList(List<LpgConnectionRqstDocModel> documentsList) {
        this.documentsList = documentsList;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
