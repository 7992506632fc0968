package com.cyralia.ultrasdk.RequestModels;

/** A merchant payment made in two steps: mode "HOLD" asks for the credentials, "RELEASE" sends the held request. */
public class PayToMerchantVpaHoldAndReleaseReq extends PayToMerchantVpaReq implements Cloneable {
    public String mode;

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
