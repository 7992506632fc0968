// Stand-in for the Paytm All-in-One SDK's order com.paytm.pgsdk.PaytmOrder, which R8 moved to this name
// (it is not a Glide class): order id, merchant id, transaction token, amount, callback URL.
package com.bumptech.glide.load.model;

public final class t {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;

    public t(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.a = orderId;
        this.b = mid;
        this.c = txnToken;
        this.d = amount;
        this.e = callbackUrl;
    }
}
