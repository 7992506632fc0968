/*
 * Holds the parameters of one request as flat String fields plus one list of AccountDetails. A
 * Gson @SerializedName annotation ties each field to the exact JSON key it is written under and
 * read from. Callers fill an instance through the public fields, through the setters, or by
 * letting Gson build it from JSON, and Gson writes it back out under the same keys. No field is
 * required, checked or converted here, so the code that fills an instance alone decides what a
 * request carries. toString gives a log view that prints only non-null fields and masks
 * credential-like values.
 */
package com.cyralia.ultrasdk.RequestModels;

import com.google.gson.annotations.SerializedName;
import com.cyralia.ultrasdk.Models.AccountDetails;

import java.util.List;

/**
 * All fields are public and mutable, with no synchronization, so an instance passed between
 * threads needs outside coordination. The class declares no constructor, which leaves the implicit
 * no-argument one that Gson can call when it builds an instance from JSON. Adding a constructor
 * with parameters and no no-argument one would change how Gson creates instances. Gson's
 * reflective mapping reads and writes the fields directly and does not go through the getters and
 * setters below.
 */
public class USDKRequest {

    /**
     * Here and throughout, the Java name and the JSON key are spelled differently: deviceId
     * travels as "device-id", so JSON {"device-id":"d1"} fills deviceId with "d1". Gson matches
     * keys exactly, including case and hyphens. Renaming a Java field therefore leaves the wire
     * format alone, while editing an annotation string changes it. Every key in this class must
     * stay unique, because Gson refuses a class in which two fields declare the same serialized
     * name.
     */
    @SerializedName("device-id")
    public String deviceId;
    /**
     * mobile and payeeMobile further down use separate keys. Setting one never fills the other,
     * and Gson fills each only from its own key.
     */
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("app-id")
    public String appId;
    @SerializedName("channel-code")
    public String channelCode;
    @SerializedName("ip")
    public String ip;
    @SerializedName("capability")
    public String capability;
    @SerializedName("device-type")
    public String deviceType;
    @SerializedName("geocode")
    public String geoCode;
    /**
     * This key starts with a capital letter, unlike its lower-case neighbours. Gson compares keys
     * case-sensitively, so JSON carrying "location" in lower case leaves this field null.
     */
    @SerializedName("Location")
    public String location;
    /**
     * Like every scalar here, the value is a String, so it is carried exactly as the caller
     * formats it. Setting "000123" sends "seq-no":"000123" with its leading zeros kept, where a
     * numeric field would have dropped them.
     */
    @SerializedName("seq-no")
    public String seqNo;

    /**
     * These keys are camelCase, while most of the others are hyphenated. The annotation string is
     * what reaches the wire, so copy it exactly rather than following the pattern of nearby keys.
     */
    @SerializedName("messageType")
    public String messageType;
    @SerializedName("procCode")
    public String procCode;
    @SerializedName("upi")
    public String upi;
    /**
     * virtualAddress, va, payerVa and payeeVa use four different keys. They are independent
     * fields, and nothing in this class copies one into another, so calling code must set
     * whichever key a given request needs.
     */
    @SerializedName("virtual-address")
    public String virtualAddress;
    @SerializedName("account-number")
    public String accountNumber;
    @SerializedName("profile-id")
    public String profileId;
    @SerializedName("va")
    public String va;
    /**
     * ifsc, payerIfsc, payeeIfsc and payerIfscLite are likewise four unrelated slots with four
     * different keys. Filling one leaves the others null.
     */
    @SerializedName("ifsc")
    public String ifsc;
    @SerializedName("default-debit")
    public String defaultDebit;
    @SerializedName("default-credit")
    public String defaultCredit;
    @SerializedName("aadhaar-consent")
    public String aadhaarConsent;
    @SerializedName("link-type")
    public String linkType;
    /**
     * otp, mpin, atmPin, oldMPin, newMPin and the other credential-like fields hold their values
     * in plain form. The "****" masking in toString affects only the text that method builds; Gson
     * output and the getters return each value exactly as it was set.
     */
    @SerializedName("otp")
    public String otp;
    @SerializedName("mpin")
    public String mpin;
    @SerializedName("arqc")
    public String arqc;
    @SerializedName("lrn")
    public String lrn;
    @SerializedName("lite-time-stamp")
    public String liteTimeStamp;
    @SerializedName("atmpin")
    public String atmPin;
    @SerializedName("card-digits")
    public String cardDigits;
    /**
     * showStatus is another camelCase key among hyphenated ones, and it must be copied with its
     * upper-case S for Gson to match it.
     */
    @SerializedName("showStatus")
    public String showStatus;
    @SerializedName("old-mpin")
    public String oldMPin;
    @SerializedName("reason")
    public String reason;
    @SerializedName("new-mpin")
    public String newMPin;
    @SerializedName("delete-va-flag")
    public String deleteVaFlag;
    @SerializedName("pre-approved")
    public String preApproved;
    @SerializedName("action")
    public String action;
    @SerializedName("action-flag")
    public String actionFlag;
    @SerializedName("sub-type")
    public String subType;
    @SerializedName("challenge")
    public String challenge;
    /**
     * accountFlag is declared between challenge and accountProvider, but toString prints it near
     * the very end. The log order follows the branches in toString, not this declaration order.
     */
    @SerializedName("account-flag")
    public String accountFlag;
    @SerializedName("account-provider")
    public String accountProvider;
    @SerializedName("expiry-date")
    public String expiryDate;
    /**
     * type is also printed late by toString, next to merchantGenre and orgTxnId, rather than near
     * mcc and merchantType.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("mcc")
    public String mcc;
    @SerializedName("merchant-type")
    public String merchantType;
    @SerializedName("ref-id")
    public String refId;
    /**
     * These three keys are camelCase and are distinct from the hyphenated "payer-account" and
     * "payer-ifsc" bound to payerAccountLite and payerIfscLite further down. A request can carry
     * both spellings at once, each filled and sent on its own.
     */
    @SerializedName("validatePayeraccount")
    public String validatePayeraccount;
    @SerializedName("payerAccount")
    public String payerAccount;
    @SerializedName("payerIfsc")
    public String payerIfsc;
    /**
     * mid, subMid and mTxnid form a group that keeps separate keys. Any link between their values
     * is left to the calling code.
     */
    @SerializedName("mid")
    public String mid;
    @SerializedName("sub-mid")
    public String subMid;
    /**
     * The field name starts with a lower-case m followed by an upper-case letter, and its
     * accessors keep that form as getmTxnid and setmTxnid. Gson ignores the accessors and uses
     * "m-txnid", so the naming matters only to Java callers.
     */
    @SerializedName("m-txnid")
    public String mTxnid;
    @SerializedName("sub-mername")
    public String subMername;
    @SerializedName("min-amount")
    public String minAmount;
    /**
     * The key "cuurency" is spelled as shown and is separate from "currency" on the currency field
     * below. Gson fills each field only from its own key, so JSON carrying only "currency" leaves
     * this field null, and toString prints both when both are set.
     */
    @SerializedName("cuurency")
    public String cuurency;
    @SerializedName("ref-url")
    public String refUrl;
    @SerializedName("initiation-mode")
    public String initiationMode;
    @SerializedName("org-id")
    public String orgId;
    @SerializedName("msid")
    public String msId;
    @SerializedName("mtid")
    public String mtId;
    @SerializedName("global-address-type")
    public String globalAddressType;
    @SerializedName("payee-account")
    public String payeeAccount;
    @SerializedName("payee-ifsc")
    public String payeeIfsc;
    @SerializedName("use-default-acc")
    public String useDefaultAcc;
    /**
     * The payee keys in this group are camelCase, while payee-account and payee-ifsc just above
     * are hyphenated. Both styles sit side by side, so check each annotation rather than assuming
     * one pattern.
     */
    @SerializedName("payeeMobile")
    public String payeeMobile;
    @SerializedName("payeeMmid")
    public String payeeMmid;
    @SerializedName("payeeAadhaar")
    public String payeeAadhaar;
    @SerializedName("payeeIin")
    public String payeeIin;
    @SerializedName("payer-name")
    public String payerName;
    @SerializedName("payee-name")
    public String payeeName;
    @SerializedName("payer-va")
    public String payerVa;
    @SerializedName("payee-va")
    public String payeeVa;
    @SerializedName("account-type")
    public String accountType;
    @SerializedName("mmid")
    public String mmid;
    @SerializedName("name")
    public String name;
    /**
     * Amounts are Strings and pass through unchanged. setAmount("10.50") sends "amount":"10.50"
     * exactly, with no rounding, parsing or range check in this class, so formatting and
     * validation rest with the caller. payerAmount and minAmount behave the same way.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("note")
    public String note;
    @SerializedName("payer-amount")
    public String payerAmount;
    @SerializedName("upi-tranlog-id")
    public String upiTranlogId;
    /**
     * mandateCred and aadhaarCred are among the fields that toString replaces with "****". Their
     * stored and serialised values are not altered.
     */
    @SerializedName("mandate-cred")
    public String mandateCred;
    @SerializedName("aadhaar-cred")
    public String aadhaarCred;
    @SerializedName("expire-after")
    public String expireAfter;
    @SerializedName("verification-data")
    public String verificationData;
    @SerializedName("channel-customer-id")
    public String channelCustomerId;
    @SerializedName("txn-type")
    public String txnType;
    /**
     * Shares no storage with cuurency above, so setCurrency never changes cuurency and the two can
     * hold different values in one request.
     */
    @SerializedName("currency")
    public String currency;
    @SerializedName("ori-seq-no")
    public String oriSeqNo;
    @SerializedName("mode")
    public String mode;
    @SerializedName("amount-rule")
    public String amountRule;
    @SerializedName("mandate-name")
    public String mandateName;
    /**
     * startDate and endDate are plain Strings. No date parsing happens here, and nothing compares
     * them, so an end before a start or an unparseable text is sent as given.
     */
    @SerializedName("start-date")
    public String startDate;
    @SerializedName("end-date")
    public String endDate;
    @SerializedName("frequency")
    public String frequency;
    /**
     * debitDay, like frequency and debitRule, is free text in this class. Any allowed range of
     * values is enforced only elsewhere, if at all.
     */
    @SerializedName("debit-day")
    public String debitDay;
    @SerializedName("debit-rule")
    public String debitRule;
    @SerializedName("notify-flag")
    public String notifyFlag;
    @SerializedName("revokeable")
    public String revokeable;
    @SerializedName("share-to-payee")
    public String shareToPayee;
    @SerializedName("block-fund")
    public String blockFund;
    @SerializedName("umn")
    public String umn;
    @SerializedName("mandate-nick-name")
    public String mandateNickName;
    @SerializedName("purpose")
    public String purpose;
    @SerializedName("purpose-code")
    public String purposeCode;
    @SerializedName("brand")
    public String brand;
    @SerializedName("legal")
    public String legal;
    @SerializedName("franchise")
    public String franchise;
    @SerializedName("ownership-type")
    public String ownershipType;
    @SerializedName("customer-type")
    public String customerType;
    @SerializedName("mandate-mode")
    public String mandateMode;
    @SerializedName("mandate-ref-no")
    public String mandateRefNo;
    /**
     * retryCount is a String with no counter logic here. Incrementing it means parsing, adding and
     * writing it back in calling code, and a value such as "3" is sent as the JSON string "3", not
     * as the number 3.
     */
    @SerializedName("retry-count")
    public String retryCount;
    @SerializedName("mandate-seq-number")
    public String mandateSeqNumber;
    /**
     * The camelCase key "mandateTxn" and the hyphenated "mandate-txn-flag" below are unrelated
     * keys, so setting mandateTxnFlag does not fill mandateTxn.
     */
    @SerializedName("mandateTxn")
    public String mandateTxn;
    @SerializedName("qr-query")
    public String qrQuery;
    @SerializedName("sign")
    public String sign;
    /**
     * The Java name and the key disagree here: aadhaarNo is bound to "aadhaar-otp", while
     * aadhaarNum below is bound to "aadhaar-no". JSON {"aadhaar-no":"x","aadhaar-otp":"y"}
     * therefore yields aadhaarNum "x" and aadhaarNo "y". Choose the field by the key the receiver
     * expects, not by how the Java name reads.
     */
    @SerializedName("aadhaar-otp")
    public String aadhaarNo;
    @SerializedName("mandate-txn-flag")
    public String mandateTxnFlag;
    @SerializedName("upi-txn-id")
    public String upiTxnId;
    @SerializedName("upi-number")
    public String upiNumber;
    @SerializedName("user-consent")
    public String userConsent;
    @SerializedName("qr-payload")
    public String qrPayload;
    @SerializedName("generate-otp-subtype")
    public String generateOtpSubtype;
    /**
     * aadhaarOtpTxnId uses the key "aadhar-otp-txnid", and aadharOtpTxnid below uses
     * "Aadhar-otp-txnid", which differs only in the case of its first letter. Gson treats these as
     * two keys, so both fields can be sent in one request, and JSON with one spelling fills only
     * the matching field.
     */
    @SerializedName("aadhar-otp-txnid")
    public String aadhaarOtpTxnId;
    @SerializedName("aadhar-otp-txnts")
    public String aadhaarOtpTxnTs;
    @SerializedName("aadhaar-no")
    public String aadhaarNum;
    @SerializedName("Aadhar-otp-txnid")
    public String aadharOtpTxnid;
    /**
     * A single String, so any nested data must already be turned into text by the caller. Gson
     * writes it as a JSON string and escapes the quotes inside: a value of {"a":1} is sent as
     * "{\"a\":1}", not as a nested object.
     */
    @SerializedName("international-pay-detail")
    public String internationalPayDetail;
    /**
     * The key is the short "qr-ver" while the Java name is qrVersion. Search the annotation
     * strings, not the field names, when matching this class against a JSON sample.
     */
    @SerializedName("qr-ver")
    public String qrVersion;
    @SerializedName("qr-ts")
    public String qrTs;
    @SerializedName("payer-consent-name")
    public String payerConsentName;
    @SerializedName("merchant-genre")
    public String merchantGenre;
    /**
     * orgTxnId is bound to "qr-validation-txn-id", so neither its accessor names nor its toString
     * label match the wire key.
     */
    @SerializedName("qr-validation-txn-id")
    public String orgTxnId;
    @SerializedName("qr-expire-ts")
    public String qrExpireTs;
    /**
     * The only field that is not a String. When Gson reads a JSON array under "vpa-list", it
     * builds one AccountDetails per element; when writing, it serialises each element with
     * AccountDetails' own field mapping. The getter and setter hand over this same list object
     * without copying it.
     */
    @SerializedName("vpa-list")
    public List<AccountDetails> vpaList;
    /**
     * os and credType close the group of scalar fields. Each is a free-text String sent under its
     * lower-case key.
     */
    @SerializedName("os")
    public String os;
    @SerializedName("cred-type")
    public String credType;
    /**
     * These three hyphenated payer keys sit beside the camelCase payerAccount and payerIfsc above.
     * The Java names end in Lite while the keys do not, so "payer-account" in JSON maps here, not
     * to payerAccount.
     */
    @SerializedName("payer-account")
    public String payerAccountLite;
    @SerializedName("payer-ifsc")
    public String payerIfscLite;
    @SerializedName("payer-account-type")
    public String payerAccountTypeLite;

    /**
     * Each getter in this block returns its field directly, with no default value. A field that
     * was never set, and was absent from any JSON Gson read, comes back as null, so callers must
     * check for null before using the result.
     */
    public String getAadhaarConsent() {
        return aadhaarConsent;
    }

    public String getAadhaarCred() {
        return aadhaarCred;
    }

    /**
     * Returns the value carried under the key "aadhaar-otp", not "aadhaar-no". That key belongs to
     * getAadhaarNum just below.
     */
    public String getAadhaarNo() {
        return aadhaarNo;
    }

    /**
     * Returns the value carried under "aadhaar-no".
     */
    public String getAadhaarNum() {
        return aadhaarNum;
    }

    public String getAadhaarOtpTxnId() {
        return aadhaarOtpTxnId;
    }

    public String getAadhaarOtpTxnTs() {
        return aadhaarOtpTxnTs;
    }

    public String getAadharOtpTxnid() {
        return aadharOtpTxnid;
    }

    public String getAccountFlag() {
        return accountFlag;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountProvider() {
        return accountProvider;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAction() {
        return action;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountRule() {
        return amountRule;
    }

    public String getAppId() {
        return appId;
    }

    public String getArqc() {
        return arqc;
    }

    public String getAtmPin() {
        return atmPin;
    }

    public String getBlockFund() {
        return blockFund;
    }

    public String getBrand() {
        return brand;
    }

    public String getCapability() {
        return capability;
    }

    public String getCardDigits() {
        return cardDigits;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelCustomerId() {
        return channelCustomerId;
    }

    public String getCredType() {
        return credType;
    }

    /**
     * Reads the "currency" key only. The separately keyed "cuurency" value is returned by
     * getCuurency below.
     */
    public String getCurrency() {
        return currency;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCuurency() {
        return cuurency;
    }

    public String getDebitDay() {
        return debitDay;
    }

    public String getDebitRule() {
        return debitRule;
    }

    public String getDefaultCredit() {
        return defaultCredit;
    }

    public String getDefaultDebit() {
        return defaultDebit;
    }

    public String getDeleteVaFlag() {
        return deleteVaFlag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpireAfter() {
        return expireAfter;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFranchise() {
        return franchise;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGenerateOtpSubtype() {
        return generateOtpSubtype;
    }

    public String getGeoCode() {
        return geoCode;
    }

    public String getGlobalAddressType() {
        return globalAddressType;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getInitiationMode() {
        return initiationMode;
    }

    public String getInternationalPayDetail() {
        return internationalPayDetail;
    }

    public String getIp() {
        return ip;
    }

    public String getLegal() {
        return legal;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLiteTimeStamp() {
        return liteTimeStamp;
    }

    public String getLocation() {
        return location;
    }

    public String getLrn() {
        return lrn;
    }

    public String getMandateCred() {
        return mandateCred;
    }

    public String getMandateMode() {
        return mandateMode;
    }

    public String getMandateName() {
        return mandateName;
    }

    public String getMandateNickName() {
        return mandateNickName;
    }

    public String getMandateRefNo() {
        return mandateRefNo;
    }

    public String getMandateSeqNumber() {
        return mandateSeqNumber;
    }

    public String getMandateTxn() {
        return mandateTxn;
    }

    public String getMandateTxnFlag() {
        return mandateTxnFlag;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMerchantGenre() {
        return merchantGenre;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMid() {
        return mid;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMmid() {
        return mmid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMode() {
        return mode;
    }

    public String getMpin() {
        return mpin;
    }

    public String getMsId() {
        return msId;
    }

    public String getMtId() {
        return mtId;
    }

    public String getName() {
        return name;
    }

    public String getNewMPin() {
        return newMPin;
    }

    public String getNote() {
        return note;
    }

    public String getNotifyFlag() {
        return notifyFlag;
    }

    public String getOldMPin() {
        return oldMPin;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Returns the value that travels under "qr-validation-txn-id".
     */
    public String getOrgTxnId() {
        return orgTxnId;
    }

    public String getOriSeqNo() {
        return oriSeqNo;
    }

    public String getOs() {
        return os;
    }

    public String getOtp() {
        return otp;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public String getPayeeAadhaar() {
        return payeeAadhaar;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getPayeeIfsc() {
        return payeeIfsc;
    }

    public String getPayeeIin() {
        return payeeIin;
    }

    public String getPayeeMmid() {
        return payeeMmid;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeVa() {
        return payeeVa;
    }

    /**
     * Returns the camelCase "payerAccount" value. The hyphenated "payer-account" value comes from
     * getPayerAccountLite.
     */
    public String getPayerAccount() {
        return payerAccount;
    }

    public String getPayerAccountLite() {
        return payerAccountLite;
    }

    public String getPayerAccountTypeLite() {
        return payerAccountTypeLite;
    }

    public String getPayerAmount() {
        return payerAmount;
    }

    public String getPayerConsentName() {
        return payerConsentName;
    }

    public String getPayerIfsc() {
        return payerIfsc;
    }

    public String getPayerIfscLite() {
        return payerIfscLite;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerVa() {
        return payerVa;
    }

    public String getPreApproved() {
        return preApproved;
    }

    public String getProcCode() {
        return procCode;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getQrExpireTs() {
        return qrExpireTs;
    }

    public String getQrPayload() {
        return qrPayload;
    }

    public String getQrQuery() {
        return qrQuery;
    }

    public String getQrTs() {
        return qrTs;
    }

    public String getQrVersion() {
        return qrVersion;
    }

    public String getReason() {
        return reason;
    }

    public String getRefId() {
        return refId;
    }

    public String getRefUrl() {
        return refUrl;
    }

    public String getRetryCount() {
        return retryCount;
    }

    public String getRevokeable() {
        return revokeable;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getShareToPayee() {
        return shareToPayee;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getSign() {
        return sign;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubMername() {
        return subMername;
    }

    public String getSubMid() {
        return subMid;
    }

    public String getSubType() {
        return subType;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getType() {
        return type;
    }

    public String getUmn() {
        return umn;
    }

    public String getUpi() {
        return upi;
    }

    public String getUpiNumber() {
        return upiNumber;
    }

    public String getUpiTranlogId() {
        return upiTranlogId;
    }

    public String getUpiTxnId() {
        return upiTxnId;
    }

    public String getUseDefaultAcc() {
        return useDefaultAcc;
    }

    public String getUserConsent() {
        return userConsent;
    }

    public String getVa() {
        return va;
    }

    public String getValidatePayeraccount() {
        return validatePayeraccount;
    }

    public String getVerificationData() {
        return verificationData;
    }

    public String getVirtualAddress() {
        return virtualAddress;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this request, and any later serialisation or toString sees the change. The result is null
     * until the list is set or filled by Gson.
     */
    public List<AccountDetails> getVpaList() {
        return vpaList;
    }



    /**
     * Named with a lower-case m after get, to match the field. Callers searching for getMTxnid
     * will not find it.
     */
    public String getmTxnid() {
        return mTxnid;
    }

    /**
     * Each setter in this block stores its argument unchanged, including null; none trims,
     * validates or masks. Gson's reflective mapping does not call these setters, so a rule added
     * to one would not apply to instances Gson builds, nor to code that writes the public fields
     * directly.
     */
    public void setAadhaarConsent(String aadhaarConsent) {
        this.aadhaarConsent = aadhaarConsent;
    }

    public void setAadhaarCred(String aadhaarCred) {
        this.aadhaarCred = aadhaarCred;
    }

    /**
     * Fills the slot serialised as "aadhaar-otp".
     */
    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public void setAadhaarNum(String aadhaarNum) {
        this.aadhaarNum = aadhaarNum;
    }

    public void setAadhaarOtpTxnId(String aadhaarOtpTxnId) {
        this.aadhaarOtpTxnId = aadhaarOtpTxnId;
    }

    public void setAadhaarOtpTxnTs(String aadhaarOtpTxnTs) {
        this.aadhaarOtpTxnTs = aadhaarOtpTxnTs;
    }

    public void setAadharOtpTxnid(String aadharOtpTxnid) {
        this.aadharOtpTxnid = aadharOtpTxnid;
    }

    public void setAccountFlag(String accountFlag) {
        this.accountFlag = accountFlag;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountProvider(String accountProvider) {
        this.accountProvider = accountProvider;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountRule(String amountRule) {
        this.amountRule = amountRule;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setArqc(String arqc) {
        this.arqc = arqc;
    }

    public void setAtmPin(String atmPin) {
        this.atmPin = atmPin;
    }

    public void setBlockFund(String blockFund) {
        this.blockFund = blockFund;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setCardDigits(String cardDigits) {
        this.cardDigits = cardDigits;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelCustomerId(String channelCustomerId) {
        this.channelCustomerId = channelCustomerId;
    }

    public void setCredType(String credType) {
        this.credType = credType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * Touches only the "cuurency" slot. setCurrency is needed for the "currency" key.
     */
    public void setCuurency(String cuurency) {
        this.cuurency = cuurency;
    }

    public void setDebitDay(String debitDay) {
        this.debitDay = debitDay;
    }

    public void setDebitRule(String debitRule) {
        this.debitRule = debitRule;
    }

    public void setDefaultCredit(String defaultCredit) {
        this.defaultCredit = defaultCredit;
    }

    public void setDefaultDebit(String defaultDebit) {
        this.defaultDebit = defaultDebit;
    }

    public void setDeleteVaFlag(String deleteVaFlag) {
        this.deleteVaFlag = deleteVaFlag;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpireAfter(String expireAfter) {
        this.expireAfter = expireAfter;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGenerateOtpSubtype(String generateOtpSubtype) {
        this.generateOtpSubtype = generateOtpSubtype;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public void setGlobalAddressType(String globalAddressType) {
        this.globalAddressType = globalAddressType;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

    public void setInternationalPayDetail(String internationalPayDetail) {
        this.internationalPayDetail = internationalPayDetail;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLiteTimeStamp(String liteTimeStamp) {
        this.liteTimeStamp = liteTimeStamp;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLrn(String lrn) {
        this.lrn = lrn;
    }

    public void setMandateCred(String mandateCred) {
        this.mandateCred = mandateCred;
    }

    public void setMandateMode(String mandateMode) {
        this.mandateMode = mandateMode;
    }

    public void setMandateName(String mandateName) {
        this.mandateName = mandateName;
    }

    public void setMandateNickName(String mandateNickName) {
        this.mandateNickName = mandateNickName;
    }

    public void setMandateRefNo(String mandateRefNo) {
        this.mandateRefNo = mandateRefNo;
    }

    public void setMandateSeqNumber(String mandateSeqNumber) {
        this.mandateSeqNumber = mandateSeqNumber;
    }

    public void setMandateTxn(String mandateTxn) {
        this.mandateTxn = mandateTxn;
    }

    public void setMandateTxnFlag(String mandateTxnFlag) {
        this.mandateTxnFlag = mandateTxnFlag;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMerchantGenre(String merchantGenre) {
        this.merchantGenre = merchantGenre;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewMPin(String newMPin) {
        this.newMPin = newMPin;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotifyFlag(String notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public void setOldMPin(String oldMPin) {
        this.oldMPin = oldMPin;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Fills the slot sent as "qr-validation-txn-id".
     */
    public void setOrgTxnId(String orgTxnId) {
        this.orgTxnId = orgTxnId;
    }

    public void setOriSeqNo(String oriSeqNo) {
        this.oriSeqNo = oriSeqNo;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setPayeeAadhaar(String payeeAadhaar) {
        this.payeeAadhaar = payeeAadhaar;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setPayeeIfsc(String payeeIfsc) {
        this.payeeIfsc = payeeIfsc;
    }

    public void setPayeeIin(String payeeIin) {
        this.payeeIin = payeeIin;
    }

    public void setPayeeMmid(String payeeMmid) {
        this.payeeMmid = payeeMmid;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeVa(String payeeVa) {
        this.payeeVa = payeeVa;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    /**
     * Fills the hyphenated "payer-account" key, which is separate from setPayerAccount.
     */
    public void setPayerAccountLite(String payerAccountLite) {
        this.payerAccountLite = payerAccountLite;
    }

    public void setPayerAccountTypeLite(String payerAccountTypeLite) {
        this.payerAccountTypeLite = payerAccountTypeLite;
    }

    public void setPayerAmount(String payerAmount) {
        this.payerAmount = payerAmount;
    }

    public void setPayerConsentName(String payerConsentName) {
        this.payerConsentName = payerConsentName;
    }

    public void setPayerIfsc(String payerIfsc) {
        this.payerIfsc = payerIfsc;
    }

    public void setPayerIfscLite(String payerIfscLite) {
        this.payerIfscLite = payerIfscLite;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerVa(String payerVa) {
        this.payerVa = payerVa;
    }

    public void setPreApproved(String preApproved) {
        this.preApproved = preApproved;
    }

    public void setProcCode(String procCode) {
        this.procCode = procCode;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setQrExpireTs(String qrExpireTs) {
        this.qrExpireTs = qrExpireTs;
    }

    public void setQrPayload(String qrPayload) {
        this.qrPayload = qrPayload;
    }

    public void setQrQuery(String qrQuery) {
        this.qrQuery = qrQuery;
    }

    public void setQrTs(String qrTs) {
        this.qrTs = qrTs;
    }

    public void setQrVersion(String qrVersion) {
        this.qrVersion = qrVersion;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    public void setRetryCount(String retryCount) {
        this.retryCount = retryCount;
    }

    public void setRevokeable(String revokeable) {
        this.revokeable = revokeable;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setShareToPayee(String shareToPayee) {
        this.shareToPayee = shareToPayee;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubMername(String subMername) {
        this.subMername = subMername;
    }

    public void setSubMid(String subMid) {
        this.subMid = subMid;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public void setUpiNumber(String upiNumber) {
        this.upiNumber = upiNumber;
    }

    public void setUpiTranlogId(String upiTranlogId) {
        this.upiTranlogId = upiTranlogId;
    }

    public void setUpiTxnId(String upiTxnId) {
        this.upiTxnId = upiTxnId;
    }

    public void setUseDefaultAcc(String useDefaultAcc) {
        this.useDefaultAcc = useDefaultAcc;
    }

    public void setUserConsent(String userConsent) {
        this.userConsent = userConsent;
    }

    public void setVa(String va) {
        this.va = va;
    }

    public void setValidatePayeraccount(String validatePayeraccount) {
        this.validatePayeraccount = validatePayeraccount;
    }

    public void setVerificationData(String verificationData) {
        this.verificationData = verificationData;
    }

    public void setVirtualAddress(String virtualAddress) {
        this.virtualAddress = virtualAddress;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list also change this request. Passing null clears the field, and toString then leaves out
     * the vpaList entry.
     */
    public void setVpaList(List<AccountDetails> vpaList) {
        this.vpaList = vpaList;
    }

    public void setmTxnid(String mTxnid) {
        this.mTxnid = mTxnid;
    }

    /**
     * Builds a one-line summary for logs. Each field has its own branch, which appends nothing
     * when the field is null and otherwise appends a label and a value, so only fields that were
     * set appear. Labels are the Java field names, not the JSON keys, so aadhaarNum appears for
     * the key "aadhaar-no". A new field appears here only after a matching branch is written, and
     * it is masked only if that branch appends "****" in place of the value.
     */
    @Override
    public String toString() {
        // The buffer starts with the class name and an opening brace. The branches below only
        // append, so the entries come out in the fixed order of those branches, whichever fields
        // happen to be set.
        final StringBuilder request = new StringBuilder();
        request.append("USDKRequest{");
        // Each branch writes its own leading ", " separator, including this first one, so the text
        // right after the brace also starts with a comma. For deviceId "d1" and amount "5", the
        // result is USDKRequest{, deviceId='d1', amount='5'}.
        if (deviceId != null) {
            request.append(", deviceId='").append(deviceId).append('\'');
        }
        if (mobile != null) {
            request.append(", mobile='").append(mobile).append('\'');
        }
        if (appId != null) {
            request.append(", appId='").append(appId).append('\'');
        }
        if (channelCode != null) {
            request.append(", channelCode='").append(channelCode).append('\'');
        }
        if (ip != null) {
            request.append(", ip='").append(ip).append('\'');
        }
        if (capability != null) {
            request.append(", capability='").append(capability).append('\'');
        }
        if (deviceType != null) {
            request.append(", deviceType='").append(deviceType).append('\'');
        }
        if (geoCode != null) {
            request.append(", geoCode='").append(geoCode).append('\'');
        }
        if (location != null) {
            request.append(", location='").append(location).append('\'');
        }
        if (seqNo != null) {
            request.append(", seqNo='").append(seqNo).append('\'');
        }
        if (messageType != null) {
            request.append(", messageType='").append(messageType).append('\'');
        }
        if (procCode != null) {
            request.append(", procCode='").append(procCode).append('\'');
        }
        if (upi != null) {
            request.append(", upi='").append(upi).append('\'');
        }
        if (virtualAddress != null) {
            request.append(", virtualAddress='").append(virtualAddress).append('\'');
        }
        if (accountNumber != null) {
            request.append(", accountNumber='").append(accountNumber).append('\'');
        }
        if (profileId != null) {
            request.append(", profileId='").append(profileId).append('\'');
        }
        if (va != null) {
            request.append(", va='").append(va).append('\'');
        }
        if (ifsc != null) {
            request.append(", ifsc='").append(ifsc).append('\'');
        }
        if (defaultDebit != null) {
            request.append(", defaultDebit='").append(defaultDebit).append('\'');
        }
        if (defaultCredit != null) {
            request.append(", defaultCredit='").append(defaultCredit).append('\'');
        }
        if (aadhaarConsent != null) {
            request.append(", aadhaarConsent='").append(aadhaarConsent).append('\'');
        }
        if (linkType != null) {
            request.append(", linkType='").append(linkType).append('\'');
        }
        if (otp != null) {
            // For otp, mpin, atmPin, oldMPin, newMPin, cardDigits, expiryDate, aadhaarNo,
            // aadhaarNum, aadhaarCred and mandateCred, the value is replaced by "****". The output
            // then shows that the field was set but never its content. These eleven are the only
            // masked fields; every other field is printed with its actual value.
            request.append(", otp='").append("****").append('\'');
        }
        // For mpin "1234" the entry reads mpin='****'. A value of any length gives the same four
        // asterisks, so the log shows neither the content nor the length, only that the field was
        // set.
        if (mpin != null) {
            request.append(", mpin='").append("****").append('\'');
        }
        if (arqc != null) {
            request.append(", arqc='").append(arqc).append('\'');
        }
        if (lrn != null) {
            request.append(", lrn='").append(lrn).append('\'');
        }
        if (liteTimeStamp != null) {
            request.append(", liteTimeStamp='").append(liteTimeStamp).append('\'');
        }
        if (atmPin != null) {
            request.append(", atmPin='").append("****").append('\'');
        }
        if (cardDigits != null) {
            request.append(", cardDigits='").append("****").append('\'');
        }
        if (showStatus != null) {
            request.append(", showStatus='").append(showStatus).append('\'');
        }
        if (oldMPin != null) {
            request.append(", oldMPin='").append("****").append('\'');
        }
        if (reason != null) {
            request.append(", reason='").append(reason).append('\'');
        }
        if (newMPin != null) {
            request.append(", newMPin='").append("****").append('\'');
        }
        if (deleteVaFlag != null) {
            request.append(", deleteVaFlag='").append(deleteVaFlag).append('\'');
        }
        if (preApproved != null) {
            request.append(", preApproved='").append(preApproved).append('\'');
        }
        if (action != null) {
            request.append(", action='").append(action).append('\'');
        }
        if (actionFlag != null) {
            request.append(", actionFlag='").append(actionFlag).append('\'');
        }
        if (subType != null) {
            request.append(", subType='").append(subType).append('\'');
        }
        if (challenge != null) {
            request.append(", challenge='").append(challenge).append('\'');
        }
        // accountProvider is printed right after challenge. accountFlag, declared between them, is
        // printed near the end of this method.
        if (accountProvider != null) {
            request.append(", accountProvider='").append(accountProvider).append('\'');
        }
        if (expiryDate != null) {
            request.append(", expiryDate='").append("****").append('\'');
        }
        if (mcc != null) {
            request.append(", mcc='").append(mcc).append('\'');
        }
        if (merchantType != null) {
            request.append(", merchantType='").append(merchantType).append('\'');
        }
        if (refId != null) {
            request.append(", refId='").append(refId).append('\'');
        }
        if (validatePayeraccount != null) {
            request.append(", validatePayeraccount='").append(validatePayeraccount).append('\'');
        }
        if (payerAccount != null) {
            request.append(", payerAccount='").append(payerAccount).append('\'');
        }
        if (payerIfsc != null) {
            request.append(", payerIfsc='").append(payerIfsc).append('\'');
        }
        if (mid != null) {
            request.append(", mid='").append(mid).append('\'');
        }
        if (subMid != null) {
            request.append(", subMid='").append(subMid).append('\'');
        }
        // The label mTxnid is the Java name; in JSON this value travels under "m-txnid".
        if (mTxnid != null) {
            request.append(", mTxnid='").append(mTxnid).append('\'');
        }
        if (subMername != null) {
            request.append(", subMername='").append(subMername).append('\'');
        }
        if (minAmount != null) {
            request.append(", minAmount='").append(minAmount).append('\'');
        }
        // cuurency and currency further down each get their own entry, so a request with both set
        // prints two entries that may hold different values.
        if (cuurency != null) {
            request.append(", cuurency='").append(cuurency).append('\'');
        }
        if (refUrl != null) {
            request.append(", refUrl='").append(refUrl).append('\'');
        }
        if (initiationMode != null) {
            request.append(", initiationMode='").append(initiationMode).append('\'');
        }
        if (orgId != null) {
            request.append(", orgId='").append(orgId).append('\'');
        }
        if (msId != null) {
            request.append(", msId='").append(msId).append('\'');
        }
        if (mtId != null) {
            request.append(", mtId='").append(mtId).append('\'');
        }
        if (globalAddressType != null) {
            request.append(", globalAddressType='").append(globalAddressType).append('\'');
        }
        if (payeeAccount != null) {
            request.append(", payeeAccount='").append(payeeAccount).append('\'');
        }
        if (payeeIfsc != null) {
            request.append(", payeeIfsc='").append(payeeIfsc).append('\'');
        }
        if (useDefaultAcc != null) {
            request.append(", useDefaultAcc='").append(useDefaultAcc).append('\'');
        }
        if (payeeMobile != null) {
            request.append(", payeeMobile='").append(payeeMobile).append('\'');
        }
        if (payeeMmid != null) {
            request.append(", payeeMmid='").append(payeeMmid).append('\'');
        }
        if (payeeAadhaar != null) {
            request.append(", payeeAadhaar='").append(payeeAadhaar).append('\'');
        }
        if (payeeIin != null) {
            request.append(", payeeIin='").append(payeeIin).append('\'');
        }
        if (payerName != null) {
            request.append(", payerName='").append(payerName).append('\'');
        }
        if (payeeName != null) {
            request.append(", payeeName='").append(payeeName).append('\'');
        }
        if (payerVa != null) {
            request.append(", payerVa='").append(payerVa).append('\'');
        }
        if (payeeVa != null) {
            request.append(", payeeVa='").append(payeeVa).append('\'');
        }
        if (accountType != null) {
            request.append(", accountType='").append(accountType).append('\'');
        }
        if (mmid != null) {
            request.append(", mmid='").append(mmid).append('\'');
        }
        if (name != null) {
            request.append(", name='").append(name).append('\'');
        }
        if (amount != null) {
            // The amount entry shows the exact stored text, so amount='10.50' in a log matches
            // what Gson sends.
            request.append(", amount='").append(amount).append('\'');
        }
        if (note != null) {
            request.append(", note='").append(note).append('\'');
        }
        if (payerAmount != null) {
            request.append(", payerAmount='").append(payerAmount).append('\'');
        }
        if (upiTranlogId != null) {
            request.append(", upiTranlogId='").append(upiTranlogId).append('\'');
        }
        if (mandateCred != null) {
            request.append(", mandateCred='").append("****").append('\'');
        }
        if (aadhaarCred != null) {
            request.append(", aadhaarCred='").append("****").append('\'');
        }
        if (expireAfter != null) {
            request.append(", expireAfter='").append(expireAfter).append('\'');
        }
        if (verificationData != null) {
            request.append(", verificationData='").append(verificationData).append('\'');
        }
        if (channelCustomerId != null) {
            request.append(", channelCustomerId='").append(channelCustomerId).append('\'');
        }
        if (txnType != null) {
            request.append(", txnType='").append(txnType).append('\'');
        }
        if (currency != null) {
            request.append(", currency='").append(currency).append('\'');
        }
        if (oriSeqNo != null) {
            request.append(", oriSeqNo='").append(oriSeqNo).append('\'');
        }
        if (mode != null) {
            request.append(", mode='").append(mode).append('\'');
        }
        if (amountRule != null) {
            request.append(", amountRule='").append(amountRule).append('\'');
        }
        if (mandateName != null) {
            request.append(", mandateName='").append(mandateName).append('\'');
        }
        if (startDate != null) {
            request.append(", startDate='").append(startDate).append('\'');
        }
        if (endDate != null) {
            request.append(", endDate='").append(endDate).append('\'');
        }
        if (frequency != null) {
            request.append(", frequency='").append(frequency).append('\'');
        }
        if (debitDay != null) {
            request.append(", debitDay='").append(debitDay).append('\'');
        }
        if (debitRule != null) {
            request.append(", debitRule='").append(debitRule).append('\'');
        }
        if (notifyFlag != null) {
            request.append(", notifyFlag='").append(notifyFlag).append('\'');
        }
        if (revokeable != null) {
            request.append(", revokeable='").append(revokeable).append('\'');
        }
        if (shareToPayee != null) {
            request.append(", shareToPayee='").append(shareToPayee).append('\'');
        }
        if (blockFund != null) {
            request.append(", blockFund='").append(blockFund).append('\'');
        }
        if (umn != null) {
            request.append(", umn='").append(umn).append('\'');
        }
        if (mandateNickName != null) {
            request.append(", mandateNickName='").append(mandateNickName).append('\'');
        }
        if (purpose != null) {
            request.append(", purpose='").append(purpose).append('\'');
        }
        if (purposeCode != null) {
            request.append(", purposeCode='").append(purposeCode).append('\'');
        }
        if (brand != null) {
            request.append(", brand='").append(brand).append('\'');
        }
        if (legal != null) {
            request.append(", legal='").append(legal).append('\'');
        }
        if (franchise != null) {
            request.append(", franchise='").append(franchise).append('\'');
        }
        if (ownershipType != null) {
            request.append(", ownershipType='").append(ownershipType).append('\'');
        }
        if (customerType != null) {
            request.append(", customerType='").append(customerType).append('\'');
        }
        if (mandateMode != null) {
            request.append(", mandateMode='").append(mandateMode).append('\'');
        }
        if (mandateRefNo != null) {
            request.append(", mandateRefNo='").append(mandateRefNo).append('\'');
        }
        if (retryCount != null) {
            request.append(", retryCount='").append(retryCount).append('\'');
        }
        if (mandateSeqNumber != null) {
            request.append(", mandateSeqNumber='").append(mandateSeqNumber).append('\'');
        }
        if (mandateTxn != null) {
            request.append(", mandateTxn='").append(mandateTxn).append('\'');
        }
        if (qrQuery != null) {
            request.append(", qrQuery='").append(qrQuery).append('\'');
        }
        if (sign != null) {
            request.append(", sign='").append(sign).append('\'');
        }
        // The label aadhaarNo here stands for the value sent under "aadhaar-otp". Like aadhaarNum
        // further down, it is printed only as the mask.
        if (aadhaarNo != null) {
            request.append(", aadhaarNo='").append("****").append('\'');
        }
        if (mandateTxnFlag != null) {
            request.append(", mandateTxnFlag='").append(mandateTxnFlag).append('\'');
        }
        if (upiTxnId != null) {
            request.append(", upiTxnId='").append(upiTxnId).append('\'');
        }
        if (upiNumber != null) {
            request.append(", upiNumber='").append(upiNumber).append('\'');
        }
        if (userConsent != null) {
            request.append(", userConsent='").append(userConsent).append('\'');
        }
        // The QR payload is printed in full, so a long payload makes the whole log line
        // correspondingly long.
        if (qrPayload != null) {
            request.append(", qrPayload='").append(qrPayload).append('\'');
        }
        if (generateOtpSubtype != null) {
            request.append(", generateOtpSubtype='").append(generateOtpSubtype).append('\'');
        }
        // The two transaction-id fields whose keys differ only in case print under the labels
        // aadhaarOtpTxnId and aadharOtpTxnid, so the label shows which key supplied each value.
        if (aadhaarOtpTxnId != null) {
            request.append(", aadhaarOtpTxnId='").append(aadhaarOtpTxnId).append('\'');
        }
        if (aadhaarOtpTxnTs != null) {
            request.append(", aadhaarOtpTxnTs='").append(aadhaarOtpTxnTs).append('\'');
        }
        if (aadhaarNum != null) {
            // The aadhaarNum field, bound to the key "aadhaar-no", is masked rather than
            // appended with its value.
            request.append(", aadhaarNum='").append("****").append('\'');
        }
        if (aadharOtpTxnid != null) {
            request.append(", aadharOtpTxnid='").append(aadharOtpTxnid).append('\'');
        }
        if (internationalPayDetail != null) {
            request.append(", internationalPayDetail='").append(internationalPayDetail).append('\'');
        }
        if (qrVersion != null) {
            request.append(", qrVersion='").append(qrVersion).append('\'');
        }
        if (qrTs != null) {
            request.append(", qrTs='").append(qrTs).append('\'');
        }
        if (payerConsentName != null) {
            request.append(", payerConsentName='").append(payerConsentName).append('\'');
        }
        if (merchantGenre != null) {
            request.append(", merchantGenre='").append(merchantGenre).append('\'');
        }
        // type is printed here, well after mcc and merchantType, because this method follows its
        // own order rather than the declaration order.
        if (type != null) {
            request.append(", type='").append(type).append('\'');
        }
        // The label orgTxnId corresponds to the JSON key "qr-validation-txn-id".
        if (orgTxnId != null) {
            request.append(", orgTxnId='").append(orgTxnId).append('\'');
        }
        if (qrExpireTs != null) {
            request.append(", qrExpireTs='").append(qrExpireTs).append('\'');
        }
        // accountFlag appears here rather than next to challenge and accountProvider, where it is
        // declared.
        if (accountFlag != null) {
            request.append(", accountFlag='").append(accountFlag).append('\'');
        }
        // The list is appended through its own toString, which for the standard Java lists puts
        // each element's toString inside square brackets, and an empty list shows as []. How much
        // of each AccountDetails appears depends on that class's toString, not on this method.
        if (vpaList != null) {
            request.append(", vpaList=").append(vpaList).append('\'');
        }
        if (os != null) {
            request.append(", os='").append(os).append('\'');
        }
        if (credType != null) {
            request.append(", credType='").append(credType).append('\'');
        }
        // The Lite labels stand for the hyphenated keys "payer-account", "payer-ifsc" and
        // "payer-account-type". The payerAccount and payerIfsc entries earlier in the output
        // belong to the camelCase keys.
        if (payerAccountLite != null) {
            request.append(", payerAccountLite='").append(payerAccountLite).append('\'');
        }
        if (payerIfscLite != null) {
            request.append(", payerIfscLite='").append(payerIfscLite).append('\'');
        }
        if (payerAccountTypeLite != null) {
            request.append(", payerAccountTypeLite='").append(payerAccountTypeLite).append('\'');
        }
        // When every field is null, no branch appends anything and the result is just
        // USDKRequest{}.
        request.append('}');
        // A new String is built on each call with nothing cached, so the output reflects the field
        // values at the moment of the call.
        return request.toString();
    }
}
