/*
 * Holds a verification answer's status, description and order status. It has only getters, and
 * status reads 0 while the strings are null until filled.
 */
package com.zenrovex.indiasdk.model;

/**
 * The order-status answer used to verify a payment.
 */
public class CCTxnVerificationModel {
    private int status;
    private String description;
    private String order_status;

    public CCTxnVerificationModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getOrderStatus() {
        return order_status;
    }
}
