/*
 * Carries an account flag and a sequence number as public Strings over the GeoLocation base; both
 * start null and are stored without checks.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class ListAccountProviderReq  extends GeoLocation {

    public String getAccountFlag() {
        return accountFlag;
    }

    public void setAccountFlag(String accountFlag) {
        this.accountFlag = accountFlag;
    }

    public String accountFlag;
    public String seqNo;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
