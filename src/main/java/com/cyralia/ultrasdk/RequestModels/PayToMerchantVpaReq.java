package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;
import com.cyralia.ultrasdk.Models.AllowedCredentials;
import java.util.ArrayList;
import java.util.List;

public class PayToMerchantVpaReq extends GeoLocation {
    public String accountNumber;
    public String accountProvider;
    public String accountType;
    public List<AllowedCredentials> allowedCredentialsList;
    public String amount;
    public String currency;
    public String defaultCredit;
    public String defaultDebit;
    public String accRefNumber;
    public String arqc;
    public String globalAddressType;
    public String ifsc;
    public String initiationMode;
    public String internationalPayDetail;
    public String liteTimeStamp;
    public String lrn;
    public String mcc;
    public String merchantGenre;
    public String merchantType;
    public String mId;
    public String minAmount;
    public String mpin;
    public String msId;
    public String mtId;
    public String mTxnId;
    public String note;
    public String orgId;
    public String orgTxnId;
    public String payeeAccount;
    public String payeeIfsc;
    public String payeeName;
    public String payeeVa;
    public String payerBankName;
    public String payerConsentName;
    public String payerName;
    public String payerVa;
    public String preApproved;
    public String purpose;
    public String purposeCode;
    public String qrExpireTs;
    public String qrQuery;
    public String qrTs;
    public String qrVersion;
    public String refId;
    public String refUrl;
    public String seqNo;
    public String sign;
    public String subMerName;
    public String subMid;
    public String txnType;
    public String upiNumber;
    public String useDefaultAcc;
    public String profileId;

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

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public List<AllowedCredentials> getAllowedCredentialsList() {
        return this.allowedCredentialsList;
    }

    public void setAllowedCredentialsList(List<AllowedCredentials> allowedCredentialsList) {
        this.allowedCredentialsList = allowedCredentialsList;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDefaultCredit() {
        return this.defaultCredit;
    }

    public void setDefaultCredit(String defaultCredit) {
        this.defaultCredit = defaultCredit;
    }

    public String getDefaultDebit() {
        return this.defaultDebit;
    }

    public void setDefaultDebit(String defaultDebit) {
        this.defaultDebit = defaultDebit;
    }

    public String getAccRefNumber() {
        return this.accRefNumber;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public String getArqc() {
        return this.arqc;
    }

    public void setArqc(String arqc) {
        this.arqc = arqc;
    }

    public String getGlobalAddressType() {
        return this.globalAddressType;
    }

    public void setGlobalAddressType(String globalAddressType) {
        this.globalAddressType = globalAddressType;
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

    public String getInternationalPayDetail() {
        return this.internationalPayDetail;
    }

    public void setInternationalPayDetail(String internationalPayDetail) {
        this.internationalPayDetail = internationalPayDetail;
    }

    public String getLiteTimeStamp() {
        return this.liteTimeStamp;
    }

    public void setLiteTimeStamp(String liteTimeStamp) {
        this.liteTimeStamp = liteTimeStamp;
    }

    public String getLrn() {
        return this.lrn;
    }

    public void setLrn(String lrn) {
        this.lrn = lrn;
    }

    public String getMcc() {
        return this.mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMerchantGenre() {
        return this.merchantGenre;
    }

    public void setMerchantGenre(String merchantGenre) {
        this.merchantGenre = merchantGenre;
    }

    public String getMerchantType() {
        return this.merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getmId() {
        return this.mId;
    }

    public void setMid(String mId) {
        this.mId = mId;
    }

    public String getMinAmount() {
        return this.minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMpin() {
        return this.mpin;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getMsId() {
        return this.msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getMtId() {
        return this.mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getmTxnId() {
        return this.mTxnId;
    }

    public void setmTxnid(String mTxnId) {
        this.mTxnId = mTxnId;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgTxnId() {
        return this.orgTxnId;
    }

    public void setOrgTxnId(String orgTxnId) {
        this.orgTxnId = orgTxnId;
    }

    public String getPayeeAccount() {
        return this.payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getPayeeIfsc() {
        return this.payeeIfsc;
    }

    public void setPayeeIfsc(String payeeIfsc) {
        this.payeeIfsc = payeeIfsc;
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

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public String getPayerConsentName() {
        return this.payerConsentName;
    }

    public void setPayerConsentName(String payerConsentName) {
        this.payerConsentName = payerConsentName;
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

    public String getPurposeCode() {
        return this.purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public String getQrExpireTs() {
        return this.qrExpireTs;
    }

    public void setQrExpireTs(String qrExpireTs) {
        this.qrExpireTs = qrExpireTs;
    }

    public String getQrQuery() {
        return this.qrQuery;
    }

    public void setQrQuery(String qrQuery) {
        this.qrQuery = qrQuery;
    }

    public String getQrTs() {
        return this.qrTs;
    }

    public void setQrTs(String qrTs) {
        this.qrTs = qrTs;
    }

    public String getQrVersion() {
        return this.qrVersion;
    }

    public void setQrVersion(String qrVersion) {
        this.qrVersion = qrVersion;
    }

    public String getRefId() {
        return this.refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getRefUrl() {
        return this.refUrl;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSubMerName() {
        return this.subMerName;
    }

    public void setSubMername(String subMerName) {
        this.subMerName = subMerName;
    }

    public String getSubMid() {
        return this.subMid;
    }

    public void setSubMid(String subMid) {
        this.subMid = subMid;
    }

    public String getTxnType() {
        return this.txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getUpiNumber() {
        return this.upiNumber;
    }

    public void setUpiNumber(String upiNumber) {
        this.upiNumber = upiNumber;
    }

    public String getUseDefaultAcc() {
        return this.useDefaultAcc;
    }

    public void setUseDefaultAcc(String useDefaultAcc) {
        this.useDefaultAcc = useDefaultAcc;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

}
