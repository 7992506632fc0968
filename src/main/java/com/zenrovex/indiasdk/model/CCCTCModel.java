package com.zenrovex.indiasdk.model;

/**
 * The charge-to-customer answer for a chosen instrument: net and gross amounts, fees and tax. An
 * empty model (before any answer) has no texts and zero figures, which the summary reads as such.
 */
public class CCCTCModel {
    private int status;
    private String description = "";
    private String message = "";
    private String fees_charge_to = "";
    private Double net_amt = 0.0;
    private Double gross_amt = 0.0;
    private Double transaction_fee = 0.0;
    private Double service_tax = 0.0;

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
