/*
 * Hands a transfer request to an implementer: the amount, the source and target accounts,
 * beneficiary details, the UPI ID and a request code.
 */
package com.mitetix.tpap.viewupi.communication;

import com.cyralia.ultrasdk.Models.Accounts;

public interface TransferCallback {
    void submitTransfer(int amount, Accounts from, Accounts to,
                        String transferType, String remark,
                        int intentAction, String beneName,
                        String benelFSC, String benelAcno,
                        int reqCode,String upiId);
}
