/*
 * Callback contract for account lookups: one method returns an Accounts result with its Npci
 * response and error text for a request ID, and the other returns one account's full details.
 */
package com.mitetix.tpap.merchantpayment.communication;

import com.cyralia.ultrasdk.Models.Accounts;

public interface AccountResultListener {
    void onAccountResult(int requestID, Accounts accounts, String npciResponse, String error);

    void onAccountDetailsResult(int requestID, boolean isRegister,
                                String mMobileNum, String mScBank, String mAccNum, String vpa,
                                String expiry, String aadhaarLast6, int credValue, String deviceID, Accounts mAccount);
}
