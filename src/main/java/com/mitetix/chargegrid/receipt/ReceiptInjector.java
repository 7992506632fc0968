/*
 * The single injection hook that BaseReceiptFragment calls on its generated component at first
 * attach.
 */
package com.mitetix.chargegrid.receipt;

public interface ReceiptInjector {

    void injectFragment();
}
