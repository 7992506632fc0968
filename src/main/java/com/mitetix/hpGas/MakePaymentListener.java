package com.mitetix.hpGas;

/**
 * Callback whose onConfirm MakePaymentBaseFragment calls once on its component at first attach.
 */
public interface MakePaymentListener {
    void onConfirm();
}
