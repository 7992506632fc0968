// Stand-in for PayU Custom Browser's data singleton (R8 name com.payu.custombrowser.bean.b_2): holds
// the merchant's browser callback, none until one is set.
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayuCustomBrowserCallback;

public enum b_2 {
    SINGLETON;

    private PayuCustomBrowserCallback payuCustomBrowserCallback;

    public PayuCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }

    public void setPayuCustomBrowserCallback(PayuCustomBrowserCallback callback) {
        this.payuCustomBrowserCallback = callback;
    }
}
