package com.mitetix.fragments.voucher;

/**
 * Injector obtained from the Hilt component when the voucher fragment attaches.
 */
public interface VoucherView {

    void onVoucherReady();
}
