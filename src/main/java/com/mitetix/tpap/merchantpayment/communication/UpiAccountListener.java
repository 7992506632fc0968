/*
 * Single-method callback that hands one UpiAccountDetails object to its implementer.
 */
package com.mitetix.tpap.merchantpayment.communication;

import com.mitetix.tpap.model.UpiAccountDetails;

public interface UpiAccountListener {
    void onUpiAccountSelected(UpiAccountDetails upiAccountDetails);
}
