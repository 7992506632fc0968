package com.zenrovex.indiasdk.model;

/**
 * The charge-to-customer answer for a chosen instrument: net and gross amounts, fees and tax.
 */
public class CCCTCModel {
    private int status;
    private String description;
    private String message;
    private String fees_charge_to;
    private Double net_amt;
    private Double gross_amt;
    private Double transaction_fee;
    private Double service_tax;

    public CCCTCModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public String getFeesChargeTo() {
        return fees_charge_to;
    }

    public Double getNetAmt() {
        return net_amt;
    }

    public Double getGrossAmt() {
        return gross_amt;
    }

    public Double getTransactionFee() {
        return transaction_fee;
    }

    public Double getServiceTax() {
        return service_tax;
    }
}
