package com.mitetix.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One document of a new LPG connection request, as the server lists it. */
@Keep
public class LpgConnectionRqstDocModel {

    @SerializedName("DocumentId")
    private String documentId;
    @SerializedName("DocumentName")
    private String documentName;
    @SerializedName("DocumentType")
    private String documentType;

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentType() {
        return documentType;
    }
}
