/*
 * Adds three payee fields to PaymentReq for a transfer to the payer's own account: payeeIfsc,
 * payeeVa and payeeAccount. Each is a public String whose getter and setter store and return the
 * value unchanged.
 */
package com.cyralia.ultrasdk.RequestModels;

public class PayToSelfAccountReq extends PaymentReq {
    public String payeeIfsc;

    public String getPayeeIfsc() {
        return this.payeeIfsc;
    }

    public void setPayeeIfsc(String payeeIfsc) {
        this.payeeIfsc = payeeIfsc;
    }

    public String payeeVa;

    public String getPayeeVa() {
        return this.payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String payeeAccount;

    public String getPayeeAccount() {
        return this.payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

}
