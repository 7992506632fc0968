/*
 * Callback for a chosen payment gateway, given its list position and gateway id.
 */
package com.mitetix.paymentoptions;

public interface OnPaymentGatewayListener {

    void onPaymentGatewayClickListener(int position,int gatewayId);
}
