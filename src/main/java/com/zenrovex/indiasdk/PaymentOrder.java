package com.zenrovex.indiasdk;

import java.io.Serializable;

/**
 * The order a CCAvenue payment is started with: the app fills these fields (order and customer
 * ids, access code, merchant id, currency, amount, payment option, billing and delivery address,
 * redirect and cancel urls) and hands the object to the payment screen.
 */
public class PaymentOrder implements Serializable {
    /** Request hash (OrderDetails.responseHash): add money passes its request hash here; PaymentsViewModel.buildCcavenueRequest its first argument. */
    public String a;
    /** Amount (every caller puts the amount here; buildCcavenueRequest's 4th argument, named mobileNumber). */
    public String b;
    /** Order id (buildCcavenueRequest's 2nd argument, named customerId). */
    public String c;
    /** Merchant id. */
    public String e;
    /** Access code. */
    public String f;
    /** Redirect url. */
    public String g;
    /** Cancel url. */
    public String h;
    /** Customer id. */
    public String i;
    /** Currency. */
    public String k;
    /** Billing name, address, country, state, city, zip, telephone, email (r: add money passes its transaction id). */
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
    /** Delivery name, address, country, state, city, zip, telephone. */
    public String t;
    public String u;
    public String v;
    public String w;
    public String x;
    public String y;
    public String z;
    /** Payment environment ("app_live"; "app_local"/"app_staging" pick the test gateways). */
    public String B;
    /** Payment option: "creditcard", "debitcard", "netbanking" or "upi". */
    public String D;
    public StandingInstruction K;
}
