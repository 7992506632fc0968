/*
 * Callback contract that returns an Accounts result with two response strings, and separately an
 * untyped merchant list with its response strings, merchant fields, result code and message.
 */
package com.mitetix.tpap.merchantpayment.communication;

import com.cyralia.ultrasdk.Models.Accounts;

import java.util.List;

public interface MerchantPaymentListener {

    void onAccountResult(int requestId, Accounts arrAccList, String strNpciResp, String strLocalAccRes);

    void onMerchantListResult(List arrAllMerchantList, String strNpciResp, String strLocalAccRes,
                              String strMerchant, String mcc, String strIndustry, String latValue,
                              int ResCode, String strResMsg);
}
