/*
 * Adds a subset of the merchant-style fields to PaymentReq: payee address, currency, minimum
 * amount, reference URL, sign value, msId, QR query, transaction, organisation and merchant ids,
 * and upiNumber. Each is a public String whose getter and setter pass the value through unchanged.
 * The class extends PaymentReq directly and not PayToMerchantVpaReq, so despite the matching names
 * the two types share only the inherited fields.
 */
package com.cyralia.ultrasdk.RequestModels;

public class PayToVirtualAccountReq extends PaymentReq {
    public String payeeVa;

    public String getPayeeVa() {
        return this.payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String currency;

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
    /**
     * Text, not a number, and nothing here compares it with the inherited amount.
     */
    public String minAmount;

    public String getMinAmount() {
        return this.minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }
    public String refUrl;

    public String getRefUrl() {
        return this.refUrl;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }
    public String sign;

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
    public String msId;

    public String getMsId() {
        return this.msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }
    public String qrQuery;

    public String getQrQuery() {
        return this.qrQuery;
    }

    public void setQrQuery(String qrQuery) {
        this.qrQuery = qrQuery;
    }
    public String mTxnId;

    public String getmTxnId() {
        return this.mTxnId;
    }

    /**
     * Named setMTxnId (capital M) while the getter is getmTxnId. PayToMerchantVpaReq spells its
     * setter setmTxnid, so shared code cannot use one setter name for both types.
     */
    public void setMTxnId(String mTxnId) {
        this.mTxnId = mTxnId;
    }

    public String upiNumber;

    public String getUpiNumber() {
        return this.upiNumber;
    }

    public void setUpiNumber(String upiNumber) {
        this.upiNumber = upiNumber;
    }

    public String orgId;

    public String getOrgId() {
        return this.orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
    public String mtId;

    public String getMtId() {
        return this.mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String mId;

    public String getmId() {
        return this.mId;
    }

    /**
     * Named setMId here but setMid in PayToMerchantVpaReq; in both classes it writes mId, which
     * getmId reads back.
     */
    public void setMId(String mId) {
        this.mId = mId;
    }
}
