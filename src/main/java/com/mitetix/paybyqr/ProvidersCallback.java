/*
 * Receives the result of an SDK request for UPI providers. Both outcomes first dismiss the
 * activity's loading dialog, and a failure shows an error dialog. A success appends the returned
 * providers to two lists: the provider list in the activity's current ViewUpiModel, if there is
 * one, and the provider list in the ViewUpiModel given to the constructor. UpiAccountAdapter later
 * matches these providers by account provider name to pick each row's bank icon and provider name.
 */
package com.mitetix.paybyqr;

import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.mitetix.utility.DialogHelpersKt;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.Details;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.Providers;
import com.cyralia.ultrasdk.Models.USDKResponse;

import java.util.ArrayList;
import java.util.List;

public final class ProvidersCallback implements UltraSDKCallBack {
    public final PaymentOptionsActivity activity;
    public final ViewUpiModel viewUpiModel;

    public ProvidersCallback(PaymentOptionsActivity paymentOptionsActivity, ViewUpiModel viewUpiModel) {
        this.activity = paymentOptionsActivity;
        this.viewUpiModel = viewUpiModel;
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onFailure(USDKResponse uSDKResponse, Throwable th) {
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        paymentOptionsActivity.dismissLoadingDialog();
        String str = uSDKResponse == null ? null : uSDKResponse.message;
        // Shows the activity's responseMessages entry for the response code when one exists, and
        // otherwise the raw SDK message.
        DialogHelpersKt.showErrorDialog(paymentOptionsActivity, paymentOptionsActivity.responseMessages.containsKey(uSDKResponse == null ? null : uSDKResponse.response) ? paymentOptionsActivity.responseMessages.get(uSDKResponse == null ? null : uSDKResponse.response) : str);
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onResponse(USDKResponse uSDKResponse) {
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        paymentOptionsActivity.dismissLoadingDialog();
        // If the activity has no model yet, this block is skipped and only the constructor's model
        // is updated below.
        ViewUpiModel activityModel = paymentOptionsActivity.viewUpiModel;
        List<Providers> list = null;
        if (activityModel != null) {
            ArrayList<Providers> listOfAllProviders = activityModel.getListOfAllProviders();
            if (listOfAllProviders != null) {
                MobileAppData mobileAppData;
                Details details;
                List<Providers> providers;
                if (uSDKResponse != null && (mobileAppData = uSDKResponse.mobileAppData) != null
                        && (details = mobileAppData.details) != null) {
                    providers = details.providers;
                } else {
                    providers = null;
                }
                // A null response, mobileAppData, details or providers gives an empty list, so
                // addAll makes no change.
                listOfAllProviders.addAll(providers == null ? new ArrayList<Providers>() : providers);
            }
        }
        // The constructor's model is updated whatever the state of the activity's model, using the
        // same null-safe extraction as above.
        ArrayList<Providers> listOfAllProviders = this.viewUpiModel.getListOfAllProviders();
        if (uSDKResponse != null) {
            MobileAppData mobileAppData = uSDKResponse.mobileAppData;
            if (mobileAppData != null) {
                Details details = mobileAppData.details;
                if (details != null) {
                    list = details.providers;
                }
            }
        }
        listOfAllProviders.addAll(list == null ? new ArrayList<Providers>() : list);
    }
}
