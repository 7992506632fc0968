/*
 * Contract used by the base fragment to inject the enter-amount screen.
 */
package com.mitetix.payyourfriend;

public interface EnterAmountComponent {
    void inject(EnterAmountFragment enterAmountFragment);
}
