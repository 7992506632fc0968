package com.mitetix.tpap.addbank.communication;

/**
 * Receives the account model of a chosen row. AddBankAdapter keeps one in accountListener.
 */
public interface AccountSelectionListener {
    void onAccountSelected(AddBankAccountModel account);
}
