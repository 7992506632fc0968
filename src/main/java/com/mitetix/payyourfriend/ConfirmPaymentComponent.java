/*
 * Contract used by the base fragment to inject the confirm-payment screen.
 */
package com.mitetix.payyourfriend;

public interface ConfirmPaymentComponent {
    void inject(ConfirmPaymentFragment confirmPaymentFragment);
}
