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

    /**
     * Every text field except remarks defaults to "-", and balance defaults to "0.0". remarks
     * stays null.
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
