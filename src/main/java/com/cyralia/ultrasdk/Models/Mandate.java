/*
 * Holds a record that Gson binds from JSON: two lists of MandateDetails objects and flat string
 * fields for parties, accounts, amounts, dates, status and identifiers. @SerializedName maps
 * hyphenated and capitalised wire keys onto camelCase fields. Every scalar is kept as text, so
 * flags, amounts and dates are neither parsed nor checked here. Getters and setters only read and
 * assign references, and toString renders the two lists and then each string field as one labelled
 * line.
 */
package com.cyralia.ultrasdk.Models;

import com.google.android.play.core.splitinstall.b0;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.StringUtils;

public class Mandate {
    /**
     * The keys UserAsPayee and UserAsPayer start with a capital letter. The annotation fixes that
     * exact spelling whatever naming policy Gson is given, and Gson matches it case-sensitively.
     */
    @SerializedName("UserAsPayee")
    public List<com.cyralia.ultrasdk.RequestModels.MandateDetails> userAsPayee;
    /**
     * Each list stays null rather than empty when its key is absent, so callers must check for
     * null before iterating.
     */
    @SerializedName("UserAsPayer")
    public List<com.cyralia.ultrasdk.RequestModels.MandateDetails> userAsPayer;
    /**
     * Because debit-day contains a hyphen, only this annotation maps it to debitDay.
     */
    @SerializedName("debit-day")
    public String debitDay;
    @SerializedName("amount")
    public String amount;
    /**
     * revokeable and blockFund are strings rather than booleans. Gson's string adapter also
     * accepts a JSON true or false and stores it as the text "true" or "false", so callers compare
     * text.
     */
    @SerializedName("revokeable")
    public String revokeable;
    @SerializedName("amountRule")
    public String amountRule;
    @SerializedName("validityEnd")
    public String validityEnd;
    @SerializedName("mandateName")
    public String mandateName;
    @SerializedName("blockFund")
    public String blockFund;
    /**
     * The key payeeIFSC maps to the field payeeIfsc, while payerIFSC keeps its upper-case spelling
     * in both key and field. The getters follow each field's spelling, giving getPayeeIfsc but
     * getPayerIFSC.
     */
    @SerializedName("payeeIFSC")
    public String payeeIfsc;
    @SerializedName("payeeVA")
    public String payeeVA;
    @SerializedName("validityStart")
    public String validityStart;
    @SerializedName("frequency")
    public String frequency;
    @SerializedName("payerAccount")
    public String payerAccount;
    @SerializedName("payeeName")
    public String payeeName;
    @SerializedName("createdDate")
    public String createdDate;
    @SerializedName("payerIFSC")
    public String payerIFSC;
    @SerializedName("mandateStatus")
    public String mandateStatus;
    @SerializedName("umn")
    public String umn;
    @SerializedName("payerVA")
    public String payerVA;
    @SerializedName("payerName")
    public String payerName;
    @SerializedName("id")
    public String id;
    @SerializedName("mandateMode")
    public String mandateMode;
    @SerializedName("payeeAccount")
    public String payeeAccount;
    @SerializedName("initiatedBy")
    public String initiatedBy;
    @SerializedName("txnId")
    public String txnId;
    @SerializedName("channelCode")
    public String channelCode;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("note")
    public String note;

    /**
     * Gson builds instances through this constructor, so every field absent from the JSON, both
     * lists included, stays null.
     */
    public Mandate() {
    }

    /**
     * Accessors do no validation or conversion and return null for any field that was never set or
     * was missing from the JSON.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getAmountRule() {
        return this.amountRule;
    }

    public String getBlockFund() {
        return this.blockFund;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getDebitDay() {
        return this.debitDay;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getId() {
        return this.id;
    }

    public String getInitiatedBy() {
        return this.initiatedBy;
    }

    public String getMandateMode() {
        return this.mandateMode;
    }

    public String getMandateName() {
        return this.mandateName;
    }

    public String getMandateStatus() {
        return this.mandateStatus;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getNote() {
        return this.note;
    }

    public String getPayeeAccount() {
        return this.payeeAccount;
    }

    public String getPayeeIfsc() {
        return this.payeeIfsc;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public String getPayeeVA() {
        return this.payeeVA;
    }

    public String getPayerAccount() {
        return this.payerAccount;
    }

    public String getPayerIFSC() {
        return this.payerIFSC;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPayerVA() {
        return this.payerVA;
    }

    public String getRevokeable() {
        return this.revokeable;
    }

    public String getTxnId() {
        return this.txnId;
    }

    public String getUmn() {
        return this.umn;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * Mandate's state.
     */
    public List<com.cyralia.ultrasdk.RequestModels.MandateDetails> getUserAsPayee() {
        return this.userAsPayee;
    }

    public List<com.cyralia.ultrasdk.RequestModels.MandateDetails> getUserAsPayer() {
        return this.userAsPayer;
    }

    public String getValidityEnd() {
        return this.validityEnd;
    }

    public String getValidityStart() {
        return this.validityStart;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountRule(String amountRule) {
        this.amountRule = amountRule;
    }

    public void setBlockFund(String blockFund) {
        this.blockFund = blockFund;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDebitDay(String debitDay) {
        this.debitDay = debitDay;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitiatedBy(String initiatedBy) {
        this.initiatedBy = initiatedBy;
    }

    public void setMandateMode(String mandateMode) {
        this.mandateMode = mandateMode;
    }

    public void setMandateName(String mandateName) {
        this.mandateName = mandateName;
    }

    public void setMandateStatus(String mandateStatus) {
        this.mandateStatus = mandateStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setPayeeIfsc(String payeeIfsc) {
        this.payeeIfsc = payeeIfsc;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeVA(String payeeVA) {
        this.payeeVA = payeeVA;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public void setPayerIFSC(String payerIFSC) {
        this.payerIFSC = payerIFSC;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerVA(String payerVA) {
        this.payerVA = payerVA;
    }

    public void setRevokeable(String revokeable) {
        this.revokeable = revokeable;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setUmn(String umn) {
        this.umn = umn;
    }

    /**
     * Stores the list by reference, so the caller and this object share it from now on, and later
     * edits on either side show through the getter.
     */
    public void setUserAsPayee(List<com.cyralia.ultrasdk.RequestModels.MandateDetails> userAsPayee) {
        this.userAsPayee = userAsPayee;
    }

    public void setUserAsPayer(List<com.cyralia.ultrasdk.RequestModels.MandateDetails> userAsPayer) {
        this.userAsPayer = userAsPayer;
    }

    public void setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
    }

    public void setValidityStart(String validityStart) {
        this.validityStart = validityStart;
    }

    /**
     * userAsPayer is rendered before userAsPayee, the reverse of their declaration order. Each
     * list is appended through its own toString, or as "null" when unset.
     */
    public String toString() {
        StringBuilder builder = b0.g("Mandate{userAsPayer=");
        builder.append(this.userAsPayer);
        builder.append(", userAsPayee=");
        builder.append(this.userAsPayee);
        // The lists are appended unquoted, so the opening quote for debitDay is added here by
        // hand. From here on, each StringUtils call takes a value, a quote character and the next
        // label.
        builder.append(", debitDay='");
        StringUtils.appendField(builder,this.debitDay,'\'',", amount='");
        StringUtils.appendField(builder,this.amount,'\'',", revokeable='");
        StringUtils.appendField(builder,this.revokeable,'\'',", amountRule='");
        StringUtils.appendField(builder,this.amountRule,'\'',", validityEnd='");
        StringUtils.appendField(builder,this.validityEnd,'\'',", mandateName='");
        StringUtils.appendField(builder,this.mandateName,'\'',", blockFund='");
        StringUtils.appendField(builder,this.blockFund,'\'',", payeeIfsc='");
        StringUtils.appendField(builder,this.payeeIfsc,'\'',", payeeVA='");
        StringUtils.appendField(builder,this.payeeVA,'\'',", validityStart='");
        StringUtils.appendField(builder,this.validityStart,'\'',", frequency='");
        StringUtils.appendField(builder,this.frequency,'\'',", payerAccount='");
        StringUtils.appendField(builder,this.payerAccount,'\'',", payeeName='");
        StringUtils.appendField(builder,this.payeeName,'\'',", createdDate='");
        StringUtils.appendField(builder,this.createdDate,'\'',", payerIFSC='");
        StringUtils.appendField(builder,this.payerIFSC,'\'',", mandateStatus='");
        StringUtils.appendField(builder,this.mandateStatus,'\'',", umn='");
        StringUtils.appendField(builder,this.umn,'\'',", payerVA='");
        StringUtils.appendField(builder,this.payerVA,'\'',", payerName='");
        StringUtils.appendField(builder,this.payerName,'\'',", id='");
        StringUtils.appendField(builder,this.id,'\'',", mandateMode='");
        StringUtils.appendField(builder,this.mandateMode,'\'',", payeeAccount='");
        StringUtils.appendField(builder,this.payeeAccount,'\'',", initiatedBy='");
        StringUtils.appendField(builder,this.initiatedBy,'\'',", txnId='");
        StringUtils.appendField(builder,this.txnId,'\'',", channelCode='");
        StringUtils.appendField(builder,this.channelCode,'\'',", nickName='");
        StringUtils.appendField(builder,this.nickName,'\'',", note='");
        // The last value is closed by hand rather than through a helper. For a note of "rent" the
        // line ends with note='rent'}, and a null note puts the text null between the quotes,
        // because StringBuilder.append(String) does that for null.
        return builder.append(this.note).append('\'').append('}').toString();
    }
}
