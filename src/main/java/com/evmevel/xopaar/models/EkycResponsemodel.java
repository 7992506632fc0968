package com.evmevel.xopaar.models;

/**
 * The eKYC service's answer to SendData: its response code, auth flag and transaction id.
 */
public class EkycResponsemodel {
    private String ResponseCode;
    private String AuthFlag;
    private String TransactionId;

    public EkycResponsemodel() {
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getAuthFlag() {
        return AuthFlag;
    }

    public String getTransactionId() {
        return TransactionId;
    }
}
