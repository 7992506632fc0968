// Stand-in for PayU's com.payu.checkoutpro.models.PayUCheckoutProConfig: merchant name and logo, and the
// payment modes the checkout is limited to. Plain stand-in of a payment SDK.
package com.payu.checkoutpro.models;

import java.util.ArrayList;
import java.util.HashMap;

public class PayUCheckoutProConfig {
    private String merchantName;
    private int merchantLogo;
    private ArrayList<? extends HashMap<String, ?>> enforcePaymentList;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(int merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public ArrayList<? extends HashMap<String, ?>> getEnforcePaymentList() {
        return enforcePaymentList;
    }

    public void setEnforcePaymentList(ArrayList<? extends HashMap<String, ?>> enforcePaymentList) {
        this.enforcePaymentList = enforcePaymentList;
    }
}
