/*
 * Carries a payee name, a virtual address and a sequence number for validating an address, plus
 * whatever GeoLocation adds; each accessor reads or writes its public field directly.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class ValidateVirtualAddressReq extends GeoLocation {
    public String payeeName;
    public String virtualAddress;
    public String seqNo;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getVirtualAddress() {
        return virtualAddress;
    }

    public void setVirtualAddress(String virtualAddress) {
        this.virtualAddress = virtualAddress;
    }
}
