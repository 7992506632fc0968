/*
 * Carries a va value and a sequence number over the GeoLocation base, and renders both in
 * toString.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

import com.google.android.play.core.splitinstall.b0;

import unnamed.StringUtils;

public class ListCustomerAccountReq extends GeoLocation {

    public ListCustomerAccountReq(){}

    public String getVa() {
        return va;
    }

    public void setVa(String va) {
        this.va = va;
    }

    public   String va;

    public String seqNo;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * The seqNo value is appended after the va part and closed with a quote and a brace. A null
     * seqNo shows as the text null because StringBuilder.append accepts null.
     */
    @Override
    public String toString() {
        StringBuilder builder = b0.g("ListCustomerAccountReq{va='");
        StringUtils.appendField(builder, va, '\'', ", seqNo='");
        return builder.append(seqNo).append('\'').append('}').toString();
    }
}
