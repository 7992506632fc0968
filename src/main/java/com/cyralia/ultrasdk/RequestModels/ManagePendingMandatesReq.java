/*
 * Holds every input of one request in 45 public String fields and one list of AllowedCredentials,
 * each paired with a getter and setter that only read or assign it. The class computes nothing and
 * checks nothing: dates, amounts, days, rules and flag values all stay as the exact text the
 * caller set, and any field not set stays null. Because the fields are public, direct writes and
 * setter calls are interchangeable. GeoLocation's members are inherited alongside.
 */
package com.cyralia.ultrasdk.RequestModels;

import com.cyralia.ultrasdk.Models.AllowedCredentials;

import java.util.List;

import app.misc.GeoLocation;

/**
 * Nothing ties the fields together, so a caller can fill any subset; for example, setting only
 * action and umn leaves the other 44 fields null.
 */
public class ManagePendingMandatesReq extends GeoLocation {
    public String accountNumber;
    public String accountProvider;
    public String accRefNumber;
    public String action;
    /**
     * amount and amountRule are separate Strings; no rule in this class applies amountRule to
     * amount or parses either.
     */
    public String amount;
    public String amountRule;
    /**
     * blockFund, like notifyFlag, preApproved, revokeable and shareToPayee, is a String rather
     * than a boolean, so null, empty, "true" and "Y" are all different stored values that pass
     * through untouched.
     */
    public String blockFund;
    public String brand;
    public String customerType;
    /**
     * debitDay is text, so a value such as "05" keeps its leading zero, and no range of days is
     * enforced.
     */
    public String debitDay;
    /**
     * debitRule and frequency are free text; this class imposes no allowed set.
     */
    public String debitRule;
    /**
     * endDate and startDate are plain Strings: no format is parsed, and nothing checks that
     * startDate comes before endDate.
     */
    public String endDate;
    /**
     * expireAfter is stored as given, with no unit or number format fixed here.
     */
    public String expireAfter;
    /**
     * legal, brand and franchise are three independent Strings, and none is filled from another.
     */
    public String franchise;
    public String frequency;
    /**
     * ifsc is kept alongside accountNumber and accRefNumber without any check that they belong
     * together.
     */
    public String ifsc;
    public String initiationMode;
    public String legal;
    /**
     * mandateName and mandateNickName are independent, and neither defaults to the other when left
     * null.
     */
    public String mandateName;
    public String mandateNickName;
    /**
     * mcc and merchantType sit beside mid, msid and mtid with no rule here relating them, so any
     * of them may be set alone.
     */
    public String mcc;
    public String merchantType;
    /**
     * messageType, mode, action and initiationMode are all free text, and the class does not
     * reject any combination of them.
     */
    public String messageType;
    public String mid;
    public String mode;
    public String mpin;
    public String msid;
    public String mtid;
    public String note;
    public String notifyFlag;
    public String ownershipType;
    /**
     * payeeName, payeeVa, payerName and payerVa are four separate fields; this class never checks
     * that a name matches the va beside it or that payer and payee differ.
     */
    public String payeeName;
    public String payeeVa;
    public String payerName;
    public String payerVa;
    public String preApproved;
    public String purpose;
    /**
     * refId, umn and upiTxnId are separate identifiers, and none is generated here, so each stays
     * null until the caller sets it.
     */
    public String refId;
    public String revokeable;
    /**
     * seqNo is a String, so the class does no numbering or incrementing; the caller supplies each
     * value.
     */
    public String seqNo;
    public String shareToPayee;
    public String startDate;
    public String umn;
    public String upiTxnId;

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountProvider() {
        return this.accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountRule() {
        return this.amountRule;
    }

    public void setAmountRule(String amountRule) {
        this.amountRule = amountRule;
    }

    public String getBlockFund() {
        return this.blockFund;
    }

    public void setBlockFund(String blockFund) {
        this.blockFund = blockFund;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getDebitDay() {
        return this.debitDay;
    }

    public void setDebitDay(String debitDay) {
        this.debitDay = debitDay;
    }

    public String getDebitRule() {
        return this.debitRule;
    }

    public void setDebitRule(String debitRule) {
        this.debitRule = debitRule;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpireAfter() {
        return this.expireAfter;
    }

    public void setExpireAfter(String expireAfter) {
        this.expireAfter = expireAfter;
    }

    public String getFranchise() {
        return this.franchise;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getInitiationMode() {
        return this.initiationMode;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public String getLegal() {
        return this.legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getMandateName() {
        return this.mandateName;
    }

    public void setMandateName(String mandateName) {
        this.mandateName = mandateName;
    }

    public String getMandateNickName() {
        return this.mandateNickName;
    }

    public void setMandateNickName(String mandateNickName) {
        this.mandateNickName = mandateNickName;
    }

    public String getMcc() {
        return this.mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMerchantType() {
        return this.merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMid() {
        return this.mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMpin() {
        return this.mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getMsid() {
        return this.msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public String getMtid() {
        return this.mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotifyFlag() {
        return this.notifyFlag;
    }

    public void setNotifyFlag(String notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public String getOwnershipType() {
        return this.ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeVa() {
        return this.payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerVa() {
        return this.payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public String getPreApproved() {
        return this.preApproved;
    }

    public void setPreApproved(String preApproved) {
        this.preApproved = preApproved;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRefId() {
        return this.refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getRevokeable() {
        return this.revokeable;
    }

    public void setRevokeable(String revokeable) {
        this.revokeable = revokeable;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getShareToPayee() {
        return this.shareToPayee;
    }

    public void setShareToPayee(String shareToPayee) {
        this.shareToPayee = shareToPayee;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUmn() {
        return this.umn;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    public String getUpiTxnId() {
        return this.upiTxnId;
    }

    public void setUpiTxnId(String upiTxnId) {
        this.upiTxnId = upiTxnId;
    }
    /**
     * Declared after the other fields and accessors, but like them it starts null and is stored as
     * given.
     */
    public String payerBankName;

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }
    /**
     * Only the list reference is stored, not a copy: later changes to the caller's list show up
     * here, and a null list stays null rather than becoming empty.
     */
    public List<AllowedCredentials> allowedCredentialsList;

    public List<AllowedCredentials> getAllowedCredentialsList() {
        return this.allowedCredentialsList;
    }

    /**
     * Calling this twice keeps only the second list; the first reference is dropped.
     */
    public void setAllowedCredentialsList(List<AllowedCredentials> allowedCredentialsList) {
        this.allowedCredentialsList = allowedCredentialsList;
    }
}
