/*
 * Holds the fields that a pay request to a merchant adds on top of PaymentReq and GeoLocation:
 * merchant identifiers, payee account data, QR details, a sign value and a profile id. Every field
 * is a public String with a plain getter and setter, so a value written through either route is
 * the one the other reads. Nothing here parses, validates or defaults a value, and null and empty
 * text are kept as given. Three setters (setMid, setmTxnid, setSubMername) are spelled differently
 * from their getters, so callers must use these exact names.
 */
package com.cyralia.ultrasdk.RequestModels;

public class PayToMerchantVpaReq extends PaymentReq {
    public String currency;
    public String globalAddressType;
    public String internationalPayDetail;
    public String mcc;
    public String merchantGenre;
    public String merchantType;
    public String mId;
    /**
     * Kept apart from the inherited amount field. Both are text, so this class never compares
     * them, and nothing here checks that amount is at least minAmount.
     */
    public String minAmount;
    public String msId;
    public String mtId;
    /**
     * Separate from orgTxnId, and the class never copies one into the other, so each must be set
     * on its own.
     */
    public String mTxnId;
    public String orgId;
    public String orgTxnId;
    /**
     * The payee can be named by account, by ifsc or by address in the next two fields. The class
     * neither requires nor prefers any of them, so all three may be set or all left null.
     */
    public String payeeAccount;
    public String payeeIfsc;
    public String payeeVa;
    public String payerConsentName;
    public String purposeCode;
    /**
     * Timestamps are stored as text with no parsing and no comparison against qrTs, so an expired
     * QR is not detected in this class.
     */
    public String qrExpireTs;
    public String qrQuery;
    public String qrTs;
    public String qrVersion;
    public String refUrl;
    /**
     * Stored exactly as set. Nothing here computes it or checks it against the other fields, so
     * changing a field after setting sign leaves this value as it was.
     */
    public String sign;
    public String subMerName;
    public String subMid;
    public String upiNumber;
    public String profileId;

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGlobalAddressType() {
        return this.globalAddressType;
    }

    public void setGlobalAddressType(String globalAddressType) {
        this.globalAddressType = globalAddressType;
    }

    public String getInternationalPayDetail() {
        return this.internationalPayDetail;
    }

    public void setInternationalPayDetail(String internationalPayDetail) {
        this.internationalPayDetail = internationalPayDetail;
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

    /**
     * Named setMid while the getter is getmId; both use the same mId field.
     */
    public void setMid(String mId) {
        this.mId = mId;
    }

    public String getMinAmount() {
        return this.minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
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

    /**
     * Spelled setmTxnid (lowercase d) against the getter getmTxnId. PayToVirtualAccountReq names
     * its setter setMTxnId, so code written for one type cannot call the other's setter by the
     * same name.
     */
    public void setmTxnid(String mTxnId) {
        this.mTxnId = mTxnId;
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

    public String getPayeeVa() {
        return this.payeeVa;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public String getPayerConsentName() {
        return this.payerConsentName;
    }

    public void setPayerConsentName(String payerConsentName) {
        this.payerConsentName = payerConsentName;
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

    public String getRefUrl() {
        return this.refUrl;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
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

    /**
     * Spelled setSubMername with a lowercase n, unlike the getter getSubMerName; both use
     * subMerName.
     */
    public void setSubMername(String subMerName) {
        this.subMerName = subMerName;
    }

    public String getSubMid() {
        return this.subMid;
    }

    public void setSubMid(String subMid) {
        this.subMid = subMid;
    }

    public String getUpiNumber() {
        return this.upiNumber;
    }

    public void setUpiNumber(String upiNumber) {
        this.upiNumber = upiNumber;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

}
