package com.cyralia.ultrasdk.RequestModels;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a mandate list (Mandate.userAsPayee / userAsPayer, a mandate's history) or of a pending list
 * (Details.pending: collect requests and mandates awaiting the payer), under the names of Mandate.
 */
public class MandateDetails {
    @SerializedName("umn")
    public String umn;
    @SerializedName("upiTranlogId")
    public String upiTranlogId;
    @SerializedName("payeeVA")
    public String payeeVA;
    @SerializedName("payerVA")
    public String payerVA;
    @SerializedName("payeeName")
    public String payeeName;
    @SerializedName("amount")
    public String amount;
    @SerializedName("note")
    public String note;
    @SerializedName("mandateName")
    public String mandateName;
    @SerializedName("mandateStatus")
    public String mandateStatus;
    @SerializedName("status")
    public String status;
    @SerializedName("action")
    public String action;
}
