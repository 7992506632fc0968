/*
 * Receives the result of an SDK accounts request for the payment options screen. Both outcomes
 * first dismiss the activity's loading dialog. A failure shows an error dialog. A success appends
 * the returned accounts to the account list of the ViewUpiModel given to the constructor, and
 * UpiAccountAdapter later reads that list to match UPI handles to account numbers.
 */
package com.mitetix.paybyqr;

import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.mitetix.utility.DialogHelpersKt;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Details;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;

import java.util.ArrayList;
import java.util.List;

public final class AccountsCallback implements UltraSDKCallBack {
    public final PaymentOptionsActivity activity;
    public final ViewUpiModel viewUpiModel;

    public AccountsCallback(PaymentOptionsActivity paymentOptionsActivity, ViewUpiModel viewUpiModel) {
        this.activity = paymentOptionsActivity;
        this.viewUpiModel = viewUpiModel;
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onFailure(USDKResponse uSDKResponse, Throwable th) {
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        paymentOptionsActivity.dismissLoadingDialog();
        String str = uSDKResponse == null ? null : uSDKResponse.message;
        // The dialog text comes from the activity's responseMessages entry for the SDK response
        // code, and falls back to the raw SDK message when no entry matches that code.
        DialogHelpersKt.showErrorDialog(paymentOptionsActivity, paymentOptionsActivity.responseMessages.containsKey(uSDKResponse == null ? null : uSDKResponse.response) ? paymentOptionsActivity.responseMessages.get(uSDKResponse == null ? null : uSDKResponse.response) : str);
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onResponse(USDKResponse uSDKResponse) {
        this.activity.dismissLoadingDialog();
        ArrayList<Accounts> account = this.viewUpiModel.getAccount();
        MobileAppData mobileAppData;
        Details details;
        List<Accounts> accounts;
        List<Accounts> list;
        // Each link in the chain is checked, from the response through mobileAppData and details
        // to accounts. If any is null, the code uses an empty list, so addAll leaves the model's
        // accounts unchanged instead of throwing.
        if (uSDKResponse != null && (mobileAppData = uSDKResponse.mobileAppData) != null
                && (details = mobileAppData.details) != null && (accounts = details.accounts) != null) {
            list = kotlin.collections.CollectionsKt.toList(accounts);
        } else {
            list = new ArrayList<>();
        }
        account.addAll(list);
    }
}
