/*
 * Extends PaymentReq with five more String fields, each with a getter and setter that only read or
 * assign it. Everything PaymentReq holds is inherited, and these new values start null.
 */
package com.cyralia.ultrasdk.RequestModels;

public class PayToGlobalAddressReq extends PaymentReq {
    public String payeeIfsc;

    public String getPayeeIfsc() {
        return this.payeeIfsc;
    }

    public void setPayeeIfsc(String payeeIfsc) {
        this.payeeIfsc = payeeIfsc;
    }

    /**
     * globalAddressType is free text, so no allowed set of types is enforced here; payeeIfsc and
     * payeeAccount are stored independently of it.
     */
    public String globalAddressType;

    public String getGlobalAddressType() {
        return this.globalAddressType;
    }

    public void setGlobalAddressType(String globalAddressType) {
        this.globalAddressType = globalAddressType;
    }

    public String mcc;

    public String getMcc() {
        return this.mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }
    public String merchantType;

    public String getMerchantType() {
        return this.merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String payeeAccount;

    public String getPayeeAccount() {
        return this.payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

}
