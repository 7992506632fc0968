/*
 * Holds the input for resetting an MPIN: the chosen Accounts entry, payer address and bank name,
 * OTP, new and ATM PINs, card digits and expiry, Aadhaar details and a sequence number, plus
 * whatever GeoLocation adds. Each accessor reads or writes its public field unchanged, with no
 * validation. toString summarises the request and masks the secret values.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

import com.cyralia.ultrasdk.Models.Accounts;

public class ResetMpinReq  extends GeoLocation {
    public String defaultDebit;
    public String defaultCredit;
    /**
     * The setter stores the Accounts reference it is given. Later changes to that object therefore
     * show through this request, and through toString.
     */
    public Accounts selectedAccount;
    public String accountProvider;
    public String payerVa;
    public String otp;
    public String mpin;
    public String atmpin;
    public String cardDigits;
    public String expiryDate;
    public String seqNo;
    public String payerBankName;
    public String accountType;
    public String note;
    /**
     * The Aadhaar number and its OTP transaction id are stored unmasked, but toString prints
     * neither of them.
     */
    public String aadhaarNo;
    public String aadhaarOtpTxnId;
    public String type;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public String getAadhaarOtpTxnId() {
        return aadhaarOtpTxnId;
    }

    public void setAadhaarOtpTxnId(String aadhaarOtpTxnId) {
        this.aadhaarOtpTxnId = aadhaarOtpTxnId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefaultDebit() {
        return defaultDebit;
    }

    public void setDefaultDebit(String defaultDebit) {
        this.defaultDebit = defaultDebit;
    }

    public String getDefaultCredit() {
        return defaultCredit;
    }

    public void setDefaultCredit(String defaultCredit) {
        this.defaultCredit = defaultCredit;
    }

    public Accounts getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Accounts selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public String getAccountProvider() {
        return accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }
    public String getPayerVa() {
        return payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getMpin() {
        return mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getAtmpin() {
        return atmpin;
    }

    public void setAtmpin(String atmpin) {
        this.atmpin = atmpin;
    }

    public String getCardDigits() {
        return cardDigits;
    }

    public void setCardDigits(String cardDigits) {
        this.cardDigits = cardDigits;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @Override
    public String toString() {
        // This masking differs from RegisterMobileNumberReq. Here the null branch is the literal
        // text null and the set branch supplies its own quotes, so otp null gives otp=null and otp
        // "123456" gives otp='***'. selectedAccount is concatenated, so its own toString decides
        // what appears, and a null account prints as null. note, aadhaarNo, aadhaarOtpTxnId and
        // type are left out.
        return "ResetMpinReq{" +
                "defaultDebit='" + defaultDebit + '\'' +
                ", defaultCredit='" + defaultCredit + '\'' +
                ", selectedAccount=" + selectedAccount +
                ", accountProvider='" + accountProvider + '\'' +
                ", payerVa='" + payerVa + '\'' +
                ", otp=" + (otp == null ? "null" : "'***'") +
                ", mpin=" + (mpin == null ? "null" : "'***'") +
                ", atmpin=" + (atmpin == null ? "null" : "'***'") +
                ", cardDigits=" + (cardDigits == null ? "null" : "'***'") +
                ", expiryDate=" + (expiryDate == null ? "null" : "'***'") +
                ", seqNo='" + seqNo + '\'' +
                ", payerBankName='" + payerBankName + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
