/*
 * Holds a flat record of string fields that Gson fills from JSON and writes back, each field tied
 * to its wire key by @SerializedName. Every value, amounts, dates and timestamps included, is kept
 * as text, so parsing and validation fall to whoever reads the record. The fields are public and
 * are also reachable through getters and setters that only read or assign, so both paths see the
 * same state. toString chains StringUtils calls on one StringBuilder to render the values as a
 * single labelled line.
 */
package com.cyralia.ultrasdk.Models;

import com.google.android.play.core.splitinstall.b0;
import com.google.gson.annotations.SerializedName;

import unnamed.StringUtils;

/**
 * No invariant links one field to another, so any mix of values, including all null, is a valid
 * instance.
 */
public class InternationalPayDetail {
    /**
     * Here, as for most fields, the JSON key matches the field name, but the annotation pins the
     * key so that renaming the Java field does not change the wire format.
     */
    @SerializedName("qrPayload")
    public String qrPayload;
    @SerializedName("connectionCode")
    public String connectionCode;
    @SerializedName("netInstId")
    public String netInstId;
    /**
     * Key, field, getter, setter and toString label all use the spelling fxInvoiceNumer, so a
     * rename has to change all five together or the JSON binding and the rendered label drift
     * apart.
     */
    @SerializedName("fxInvoiceNumer")
    public String fxInvoiceNumer;
    @SerializedName("fxInvoiceName")
    public String fxInvoiceName;
    @SerializedName("fxInvoiceDate")
    public String fxInvoiceDate;
    @SerializedName("fxMkUp")
    public String fxMkUp;
    @SerializedName("qrMedium")
    public String qrMedium;
    @SerializedName("qrQuery")
    public String qrQuery;
    @SerializedName("qrStan")
    public String qrStan;
    @SerializedName("qrTxnId")
    public String qrTxnId;
    @SerializedName("merchantLocation")
    public String merchantLocation;
    @SerializedName("merchantPinCode")
    public String merchantPinCode;
    @SerializedName("merchantInstId")
    public String merchantInstId;
    @SerializedName("merchantTier")
    public String merchantTier;
    @SerializedName("merchantRegId")
    public String merchantRegId;
    /**
     * The amount stays as text with no numeric parsing, so a value such as "100.50" reaches
     * callers exactly as received, and a missing key leaves null.
     */
    @SerializedName("fxBaseAmt")
    public String fxBaseAmt;
    @SerializedName("fxBaseCurr")
    public String fxBaseCurr;
    @SerializedName("merchantAccount")
    public String merchantAccount;
    @SerializedName("merchantIfsc")
    public String merchantIfsc;
    @SerializedName("merchantAccountType")
    public String merchantAccountType;
    /**
     * qrTs and qrExpiryTs are plain strings with no enforced format, so any expiry comparison has
     * to parse them outside this class.
     */
    @SerializedName("qrTs")
    public String qrTs;
    @SerializedName("qrExpiryTs")
    public String qrExpiryTs;
    @SerializedName("qrToken")
    public String qrToken;
    @SerializedName("qrVersion")
    public String qrVersion;
    @SerializedName("legal")
    public String legal;
    @SerializedName("brand")
    public String brand;
    @SerializedName("franchise")
    public String franchise;
    @SerializedName("mid")
    public String mid;
    @SerializedName("mtid")
    public String mtid;
    /**
     * A hyphen cannot appear in a Java identifier, so the annotation alone links the key
     * merchant-genre to this field. The same holds for ownership-type, onBoarding-type and
     * sub-mid.
     */
    @SerializedName("merchant-genre")
    public String merchantGenre;
    @SerializedName("merchantInstCode")
    public String merchantInstCode;
    @SerializedName("ownership-type")
    public String ownershipType;
    @SerializedName("type")
    public String type;
    @SerializedName("msid")
    public String msid;
    @SerializedName("purpose")
    public String purpose;
    @SerializedName("initiationMode")
    public String initiationMode;
    @SerializedName("refId")
    public String refId;
    /**
     * The wire key onBoarding-type has a capital B that the field name lacks. Gson matches keys
     * case-sensitively, so the annotation string must stay exactly as written.
     */
    @SerializedName("onBoarding-type")
    public String onboardingType;
    @SerializedName("subCode")
    public String subCode;
    @SerializedName("sub-mid")
    public String submid;
    @SerializedName("currencyFx")
    public String currencyFx;

    /**
     * Gson builds instances through this no-argument constructor and then fills fields, so every
     * key absent from the JSON leaves its field null.
     */
    public InternationalPayDetail() {
    }

    /**
     * Getters return the stored reference without null checks or defaults, so callers must handle
     * null for any key the JSON did not carry.
     */
    public String getBrand() {
        return this.brand;
    }

    public String getConnectionCode() {
        return this.connectionCode;
    }

    public String getCurrencyFx() {
        return this.currencyFx;
    }

    public String getFranchise() {
        return this.franchise;
    }

    /**
     * The amount text comes back untouched, so a caller converting it to a number must deal with
     * null and with text that does not parse.
     */
    public String getFxBaseAmt() {
        return this.fxBaseAmt;
    }

    public String getFxBaseCurr() {
        return this.fxBaseCurr;
    }

    public String getFxInvoiceDate() {
        return this.fxInvoiceDate;
    }

    public String getFxInvoiceName() {
        return this.fxInvoiceName;
    }

    public String getFxInvoiceNumer() {
        return this.fxInvoiceNumer;
    }

    public String getFxMkUp() {
        return this.fxMkUp;
    }

    public String getInitiationMode() {
        return this.initiationMode;
    }

    public String getLegal() {
        return this.legal;
    }

    public String getMerchantAccount() {
        return this.merchantAccount;
    }

    public String getMerchantAccountType() {
        return this.merchantAccountType;
    }

    public String getMerchantGenre() {
        return this.merchantGenre;
    }

    public String getMerchantIfsc() {
        return this.merchantIfsc;
    }

    public String getMerchantInstCode() {
        return this.merchantInstCode;
    }

    public String getMerchantInstId() {
        return this.merchantInstId;
    }

    public String getMerchantLocation() {
        return this.merchantLocation;
    }

    public String getMerchantPinCode() {
        return this.merchantPinCode;
    }

    public String getMerchantRegId() {
        return this.merchantRegId;
    }

    public String getMerchantTier() {
        return this.merchantTier;
    }

    /**
     * Reads the same merchantGenre field as getMerchantGenre, so both names always return the same
     * value.
     */
    public String getMerchant_genre() {
        return this.merchantGenre;
    }

    public String getMid() {
        return this.mid;
    }

    public String getMsid() {
        return this.msid;
    }

    public String getMtid() {
        return this.mtid;
    }

    public String getNetInstId() {
        return this.netInstId;
    }

    public String getOnboardingType() {
        return this.onboardingType;
    }

    /**
     * Reads onboardingType, the same field that getOnboardingType returns, so the two accessor
     * names are interchangeable.
     */
    public String getOnbordingType() {
        return this.onboardingType;
    }

    public String getOwnershipType() {
        return this.ownershipType;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public String getQrExpiryTs() {
        return this.qrExpiryTs;
    }

    public String getQrMedium() {
        return this.qrMedium;
    }

    public String getQrPayload() {
        return this.qrPayload;
    }

    public String getQrQuery() {
        return this.qrQuery;
    }

    public String getQrStan() {
        return this.qrStan;
    }

    public String getQrToken() {
        return this.qrToken;
    }

    public String getQrTs() {
        return this.qrTs;
    }

    public String getQrTxnId() {
        return this.qrTxnId;
    }

    public String getQrVersion() {
        return this.qrVersion;
    }

    public String getRefId() {
        return this.refId;
    }

    public String getSubCode() {
        return this.subCode;
    }

    public String getSubmid() {
        return this.submid;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Setters assign without checks and store null as given. Because the fields are public, a
     * direct assignment has exactly the same effect.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setConnectionCode(String connectionCode) {
        this.connectionCode = connectionCode;
    }

    public void setCurrencyFx(String currencyFx) {
        this.currencyFx = currencyFx;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public void setFxBaseAmt(String fxBaseAmt) {
        this.fxBaseAmt = fxBaseAmt;
    }

    public void setFxBaseCurr(String fxBaseCurr) {
        this.fxBaseCurr = fxBaseCurr;
    }

    public void setFxInvoiceDate(String fxInvoiceDate) {
        this.fxInvoiceDate = fxInvoiceDate;
    }

    public void setFxInvoiceName(String fxInvoiceName) {
        this.fxInvoiceName = fxInvoiceName;
    }

    public void setFxInvoiceNumer(String fxInvoiceNumer) {
        this.fxInvoiceNumer = fxInvoiceNumer;
    }

    public void setFxMkUp(String fxMkUp) {
        this.fxMkUp = fxMkUp;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public void setMerchantAccountType(String merchantAccountType) {
        this.merchantAccountType = merchantAccountType;
    }

    public void setMerchantGenre(String merchantGenre) {
        this.merchantGenre = merchantGenre;
    }

    public void setMerchantIfsc(String merchantIfsc) {
        this.merchantIfsc = merchantIfsc;
    }

    public void setMerchantInstCode(String merchantInstCode) {
        this.merchantInstCode = merchantInstCode;
    }

    public void setMerchantInstId(String merchantInstId) {
        this.merchantInstId = merchantInstId;
    }

    public void setMerchantLocation(String merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    public void setMerchantPinCode(String merchantPinCode) {
        this.merchantPinCode = merchantPinCode;
    }

    public void setMerchantRegId(String merchantRegId) {
        this.merchantRegId = merchantRegId;
    }

    public void setMerchantTier(String merchantTier) {
        this.merchantTier = merchantTier;
    }

    /**
     * Writes merchantGenre just as setMerchantGenre does, so whichever of the two setters runs
     * last decides the value.
     */
    public void setMerchant_genre(String merchantGenre) {
        this.merchantGenre = merchantGenre;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setNetInstId(String netInstId) {
        this.netInstId = netInstId;
    }

    public void setOnboardingType(String onboardingType) {
        this.onboardingType = onboardingType;
    }

    /**
     * Also writes onboardingType, so a call here and a call to setOnboardingType overwrite each
     * other.
     */
    public void setOnbordingType(String onboardingType) {
        this.onboardingType = onboardingType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setQrExpiryTs(String qrExpiryTs) {
        this.qrExpiryTs = qrExpiryTs;
    }

    public void setQrMedium(String qrMedium) {
        this.qrMedium = qrMedium;
    }

    public void setQrPayload(String qrPayload) {
        this.qrPayload = qrPayload;
    }

    public void setQrQuery(String qrQuery) {
        this.qrQuery = qrQuery;
    }

    public void setQrStan(String qrStan) {
        this.qrStan = qrStan;
    }

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }

    public void setQrTs(String qrTs) {
        this.qrTs = qrTs;
    }

    public void setQrTxnId(String qrTxnId) {
        this.qrTxnId = qrTxnId;
    }

    public void setQrVersion(String qrVersion) {
        this.qrVersion = qrVersion;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubmid(String submid) {
        this.submid = submid;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One StringBuilder is extended in place by every call below, so the calls must stay in this
     * order for each label to sit in front of its own value.
     */
    public String toString() {
        StringBuilder builder = b0.g("InternationalPayDetail{qrPayload='");
        // Each call passes one field value, a quote character and the label of the next field, and
        // each label ends in an opening quote. Moving a line therefore means moving the label in
        // the line above with it.
        StringUtils.appendField(builder,this.qrPayload,'\'',", connectionCode='");
        StringUtils.appendField(builder,this.connectionCode,'\'',", netInstId='");
        StringUtils.appendField(builder,this.netInstId,'\'',", fxInvoiceNumer='");
        StringUtils.appendField(builder,this.fxInvoiceNumer,'\'',", fxInvoiceName='");
        StringUtils.appendField(builder,this.fxInvoiceName,'\'',", fxInvoiceDate='");
        StringUtils.appendField(builder,this.fxInvoiceDate,'\'',", fxMkUp='");
        StringUtils.appendField(builder,this.fxMkUp,'\'',", qrMedium='");
        StringUtils.appendField(builder,this.qrMedium,'\'',", qrQuery='");
        StringUtils.appendField(builder,this.qrQuery,'\'',", qrStan='");
        StringUtils.appendField(builder,this.qrStan,'\'',", qrTxnId='");
        StringUtils.appendField(builder,this.qrTxnId,'\'',", merchantLocation='");
        StringUtils.appendField(builder,this.merchantLocation,'\'',", merchantPinCode='");
        StringUtils.appendField(builder,this.merchantPinCode,'\'',", merchantInstId='");
        StringUtils.appendField(builder,this.merchantInstId,'\'',", merchantTier='");
        StringUtils.appendField(builder,this.merchantTier,'\'',", merchantRegId='");
        StringUtils.appendField(builder,this.merchantRegId,'\'',", fxBaseAmt='");
        StringUtils.appendField(builder,this.fxBaseAmt,'\'',", fxBaseCurr='");
        StringUtils.appendField(builder,this.fxBaseCurr,'\'',", merchantAccount='");
        StringUtils.appendField(builder,this.merchantAccount,'\'',", merchantIfsc='");
        StringUtils.appendField(builder,this.merchantIfsc,'\'',", merchantAccountType='");
        StringUtils.appendField(builder,this.merchantAccountType,'\'',", qrTs='");
        StringUtils.appendField(builder,this.qrTs,'\'',", qrExpiryTs='");
        StringUtils.appendField(builder,this.qrExpiryTs,'\'',", qrToken='");
        StringUtils.appendField(builder,this.qrToken,'\'',", qrVersion='");
        StringUtils.appendField(builder,this.qrVersion,'\'',", legal='");
        StringUtils.appendField(builder,this.legal,'\'',", brand='");
        StringUtils.appendField(builder,this.brand,'\'',", franchise='");
        StringUtils.appendField(builder,this.franchise,'\'',", mid='");
        StringUtils.appendField(builder,this.mid,'\'',", mtid='");
        // In the rendered order onboardingType comes after mtid and before merchantGenre, which
        // differs from the order in which the fields are declared.
        StringUtils.appendField(builder,this.mtid,'\'',", onboardingType='");
        StringUtils.appendField(builder,this.onboardingType,'\'',", merchantGenre='");
        StringUtils.appendField(builder,this.merchantGenre,'\'',", merchantInstCode='");
        StringUtils.appendField(builder,this.merchantInstCode,'\'',", ownershipType='");
        StringUtils.appendField(builder,this.ownershipType,'\'',", type='");
        StringUtils.appendField(builder,this.type,'\'',", msid='");
        StringUtils.appendField(builder,this.msid,'\'',", purpose='");
        StringUtils.appendField(builder,this.purpose,'\'',", initiationMode='");
        StringUtils.appendField(builder,this.initiationMode,'\'',", refId='");
        StringUtils.appendField(builder,this.refId,'\'',", subCode='");
        // The submid value is introduced by the label "subMid= '", which has a space before the
        // quote and differs from both the JSON key sub-mid and the field name.
        StringUtils.appendField(builder,this.subCode,'\'',", subMid= '");
        // appendLast takes a closing brace instead of a next label and returns the finished
        // String, which ends the chain.
        return StringUtils.appendLast(builder,this.submid,'}');
    }
}
