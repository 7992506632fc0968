/*
 * Collects the parameters a caller can supply with a mandate action over the GeoLocation base.
 * These cover payer and payee details, account and provider, amount and amount rule, debit
 * schedule, validity dates, merchant-style identifiers, flags, a credentials list and an mpin.
 * Every field is public and has a getter and setter that only read or write it, so direct
 * assignment and setters are interchangeable. No field is initialised, so unset values stay null,
 * and nothing checks or converts a value, which leaves all validation to the code that builds or
 * sends the request.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

import com.cyralia.ultrasdk.Models.AllowedCredentials;

import java.util.List;

public class ManageMandateReq extends GeoLocation {
    /**
     * action is free text, and this class does not decide which other fields matter for a given
     * action.
     */
    public String action;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String purpose;

    public String seqNo;

    public String getAccRefNumber() {
        return accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    /**
     * accRefNumber is the account reference field here, named differently from accountRefNumber
     * and accRefNo in the other request types.
     */
    public String accRefNumber;

    public String payerBankName;
    /**
     * preApproved, blockFund, revokeable, shareToPayee and notifyFlag are Strings rather than
     * booleans, so any text is stored and callers must agree on the values.
     */
    public String preApproved;

    public String getAccountProvider() {
        return accountProvider;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public String accountProvider;

    public String accountNumber;

    /**
     * frequency, debitDay and debitRule are independent strings, and a change to frequency does
     * not adjust or clear debitDay or debitRule.
     */
    public String frequency;

    public List<AllowedCredentials> getAllowedCredentials() {
        return allowedCredentials;
    }

    public void setAllowedCredentials(List<AllowedCredentials> allowedCredentials) {
        this.allowedCredentials = allowedCredentials;
    }

    /**
     * allowedCredentials holds the caller's list by reference, and null is accepted. The getter
     * returns that same list, so adding to it after setting also changes this request.
     */
    public List<AllowedCredentials> allowedCredentials;

    public String getShareToPayee() {
        return shareToPayee;
    }

    public void setShareToPayee(String shareToPayee) {
        this.shareToPayee = shareToPayee;
    }

    public String shareToPayee;

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String payerName;

    /**
     * refId is separate from seqNo, and this class never derives one from the other.
     */
    public  String refId;

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * messageType, mcc, ifsc and merchantType are kept as text with no checks, so a code with
     * leading zeros such as "0100" keeps them.
     */
    public String messageType;
    public String mcc;
    public String ifsc;
    public String merchantType;

    public String getPayerBankName() {
        return payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getPreApproved() {
        return preApproved;
    }

    public void setPreApproved(String preApproved) {
        this.preApproved = preApproved;
    }

    public String getFranchise() {
        return franchise;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String franchise;
    /**
     * amount and amountRule are separate, and this class does not check that amount fits the rule,
     * so amount "500" is stored unchanged with any amountRule.
     */
    public String amount;
    public String amountRule;
    public String blockFund;
    public String initiationMode;
    public String note;
    public String customerType;
    public String payeeVa;
    /**
     * ownershipType is declared among these fields, but its accessors sit at the end of the class
     * next to mandateNickName.
     */
    public String ownershipType;



    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getAmountRule() {
        return amountRule;
    }

    public void setAmountRule(String amountRule) {
        this.amountRule = amountRule;
    }

    public String getBlockFund() {
        return blockFund;
    }

    public void setBlockFund(String blockFund) {
        this.blockFund = blockFund;
    }

    public String getInitiationMode() {
        return initiationMode;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public String getPayeeVa() {
        return payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }



    public String payerVa;
    public String umn;
    public String payeeName;
    /**
     * expireAfter is text with no unit or number parsing here, so "30" is stored as the string
     * "30".
     */
    public String expireAfter;
    public String mode;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPayerVa() {
        return payerVa;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public String getUmn() {
        return umn;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getExpireAfter() {
        return expireAfter;
    }

    public void setExpireAfter(String expireAfter) {
        this.expireAfter = expireAfter;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMandateName() {
        return mandateName;
    }

    public void setMandateName(String mandateName) {
        this.mandateName = mandateName;
    }

    public String getDebitDay() {
        return debitDay;
    }

    public void setDebitDay(String debitDay) {
        this.debitDay = debitDay;
    }

    public String getDebitRule() {
        return debitRule;
    }

    public void setDebitRule(String debitRule) {
        this.debitRule = debitRule;
    }

    public String getRevokeable() {
        return revokeable;
    }

    public void setRevokeable(String revokeable) {
        this.revokeable = revokeable;
    }

    /**
     * mandateName and mandateNickName are two separate fields, and setting one leaves the other as
     * it was.
     */
    public String mandateName;
    public String debitDay;
    public String debitRule;
    public String revokeable;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * startDate and endDate are stored without format or ordering checks, so an end before the
     * start is kept as given.
     */
    public String startDate;
    public String endDate;


    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }


    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public String getMtid() {
        return mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * legal, mid, msid, mtid and brand are plain strings like the rest, and no link between them
     * and franchise is checked.
     */
    public String legal;
    public String mid;
    public String msid;
    public String mtid;
    public String brand;

    public String getNotifyFlag() {
        return notifyFlag;
    }

    public void setNotifyFlag(String notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public String notifyFlag;

    /**
     * mpin is held in the same object as the other fields and returned unchanged by getMpin.
     */
    public String mpin;

    public String getMpin() {
        return mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String mandateNickName;

    public String getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }
    public String getMandateNickName() {
        return mandateNickName;
    }

    /**
     * Like every setter here, this accepts null and empty strings alike.
     */
    public void setMandateNickName(String mandateNickName) {
        this.mandateNickName = mandateNickName;
    }

}
