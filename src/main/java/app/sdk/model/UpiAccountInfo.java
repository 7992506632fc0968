/*
 * Mutable holder for one UPI account or transaction result, with every field public.
 */
package app.sdk.model;

public final class UpiAccountInfo {
    public String balance;
    public int count;
    public String errorCode;
    public String accountName;
    public String status;
    public String ifsc;
    public String mmid;
    public String txnId;
    public String txnType;
    public String virtualAddress;
    public String remarks;
    // The payment details the SDK's flows fill in before credential capture (UPISDK)
    public String account;
    public String amount;
    public String bank;
    public String bankName;
    public String lrn;
    public String note;
    public String payeeName;
    public String payeeVa;
    public String payerVa;
    public String seq;
    public String seqNo;
    public String timeStamp;
    public String vpa;

    /**
     * The constructor sets balance to "0.0", count to 0 and the status-like fields up to
     * virtualAddress to "-", so these fields start as readable placeholders; the payment detail
     * fields from account on stay null until the SDK sets them.
     */
    public UpiAccountInfo() {
        balance = "0.0";
        count = 0;
        errorCode = "-";
        accountName = "-";
        status = "-";
        ifsc = "-";
        mmid = "-";
        txnId = "-";
        txnType = "-";
        virtualAddress = "-";
    }
}
