/*
 * Holds nine String inputs for one request as public fields with getters and setters that only
 * read or assign them, alongside GeoLocation's inherited members. Nothing is checked or converted,
 * so every value is passed on as the exact text set, and unset ones stay null.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class GetProfileIdReq extends GeoLocation {
    public String bankId;
    /**
     * The underscore in merchant_TransactionId carries into getMerchant_TransactionId and
     * setMerchant_TransactionId, so name-based mapping must use that spelling.
     */
    public String merchant_TransactionId;
    /**
     * Kept as a String, so a leading plus sign or zero is not lost as it would be in a numeric
     * type.
     */
    public String mobileNo;
    /**
     * paymentMethod and paymentMode are two separate fields with nothing linking them here.
     */
    public String paymentMethod;
    public String paymentMode;
    public String productID;
    public String seqNo;
    public String transactionFor;
    public String transactionMode;

    public String getBankId() {
        return this.bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getMerchant_TransactionId() {
        return this.merchant_TransactionId;
    }

    public void setMerchant_TransactionId(String merchant_TransactionId) {
        this.merchant_TransactionId = merchant_TransactionId;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getProductID() {
        return this.productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getTransactionFor() {
        return this.transactionFor;
    }

    public void setTransactionFor(String transactionFor) {
        this.transactionFor = transactionFor;
    }

    public String getTransactionMode() {
        return this.transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

}
