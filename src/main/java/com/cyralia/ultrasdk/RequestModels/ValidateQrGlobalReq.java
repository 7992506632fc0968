/*
 * Carries the input for validating a QR code: the QR payload text, a sequence number, a virtual
 * address, a purpose code, a note and an initiation mode, plus whatever GeoLocation adds. Each
 * accessor reads or writes its public field unchanged, with no checks.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class ValidateQrGlobalReq extends GeoLocation {
    /**
     * The whole QR content is held as one string, and nothing in this class parses or splits it.
     */
    public String qrPayload;
    public String seqNo;
    public String virtualAddress;
    public String purposeCode;
    public String note;
    public String initiationMode;

    public String getQrPayload() {
        return qrPayload;
    }

    public void setQrPayload(String qrPayload) {
        this.qrPayload = qrPayload;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getVirtualAddress() {
        return virtualAddress;
    }

    public void setVirtualAddress(String virtualAddress) {
        this.virtualAddress = virtualAddress;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getInitiationMode() {
        return initiationMode;
    }

    public void setInitiationMode(String initiationMode) {
        this.initiationMode = initiationMode;
    }

}
