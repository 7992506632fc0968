/*
 * Callback that gets the chosen SIM row's position, number, subscription id and carrier name.
 */
package com.mitetix.tpap.upibinding.adapter;

public interface SimSelectionListener {
    void onSimSelected(int position, String phnNumber, int subscriptionId, String carrierName);
}
