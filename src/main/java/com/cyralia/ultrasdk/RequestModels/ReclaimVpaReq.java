/*
 * Extends GeoLocation with a list of AccountDetails and a seqNo. setVpaList keeps the caller's
 * list itself, so later changes to that list show through getVpaList.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;
import com.cyralia.ultrasdk.Models.AccountDetails;

import java.util.List;

public class ReclaimVpaReq extends GeoLocation {
    public List<AccountDetails> vpaList;

    public List<AccountDetails> getVpaList() {
        return this.vpaList;
    }

    public void setVpaList(List<AccountDetails> vpaList) {
        this.vpaList = vpaList;
    }
    public String seqNo;

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
