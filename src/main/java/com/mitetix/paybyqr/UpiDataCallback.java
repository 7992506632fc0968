/*
 * Handles the SDK result that lists the user's UPI handles. On success it replaces the activity's
 * ViewUpiModel with a new one. That model's UPI list starts with an empty placeholder account,
 * then gets the returned accounts, then drops every handle whose non-null va lacks ".fuelco". Next
 * it shows a loading dialog, observes the provider fetch with UpiAccountLoadHandler, and gives the
 * model to the TPAP view model. On failure it only shows an error dialog, without dismissing a
 * loading dialog.
 */
package com.mitetix.paybyqr;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.mitetix.utility.DialogHelpersKt;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Details;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpiDataCallback implements UltraSDKCallBack {
    public final PaymentOptionsActivity activity;

    public UpiDataCallback(PaymentOptionsActivity paymentOptionsActivity) {
        this.activity = paymentOptionsActivity;
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onFailure(USDKResponse uSDKResponse, Throwable th) {
        String str = uSDKResponse == null ? null : uSDKResponse.message;
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        // Shows the activity's responseMessages entry for the response code when one exists, and
        // otherwise the raw SDK message.
        DialogHelpersKt.showErrorDialog(paymentOptionsActivity, paymentOptionsActivity.responseMessages.containsKey(uSDKResponse == null ? null : uSDKResponse.response) ? paymentOptionsActivity.responseMessages.get(uSDKResponse == null ? null : uSDKResponse.response) : str);
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onResponse(USDKResponse uSDKResponse) {
        ViewUpiModel viewUpiModel = new ViewUpiModel();
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        paymentOptionsActivity.viewUpiModel = viewUpiModel;
        ArrayList<Accounts> listOfAllUpis = viewUpiModel.getListOfAllUpis();
        if (listOfAllUpis != null) {
            // The placeholder fills index 0, so UpiAccountAdapter's heading row lines up with it
            // and each account row uses its own position as the list index.
            listOfAllUpis.add(0, new Accounts());
        }
        ViewUpiModel viewUpiModel2 = paymentOptionsActivity.viewUpiModel;
        if (viewUpiModel2 != null) {
            ArrayList<Accounts> listOfAllUpis2 = viewUpiModel2.getListOfAllUpis();
            if (listOfAllUpis2 != null) {
                MobileAppData mobileAppData;
                Details details;
                List<Accounts> list;
                if (uSDKResponse != null && (mobileAppData = uSDKResponse.mobileAppData) != null
                        && (details = mobileAppData.details) != null) {
                    list = details.accounts;
                } else {
                    list = null;
                }
                // A null response, mobileAppData, details or accounts gives an empty list, so only
                // the placeholder remains.
                listOfAllUpis2.addAll(list == null ? new ArrayList<Accounts>() : list);
            }
        }
        ViewUpiModel viewUpiModel3 = paymentOptionsActivity.viewUpiModel;
        if (viewUpiModel3 != null) {
            ArrayList<Accounts> listOfAllUpis3 = viewUpiModel3.getListOfAllUpis();
            if (listOfAllUpis3 != null) {
                // Keeps only the ".fuelco" handles and the header placeholder
                Iterator<Accounts> it = listOfAllUpis3.iterator();
                while (it.hasNext()) {
                    String str = it.next().va;
                    // Matching ignores case, so a handle ending in ".FuelCo" stays and one ending
                    // in ".bank" is removed. Accounts whose va is null are never removed.
                    if (str != null && !kotlin.text.StringsKt.contains(str, ".fuelco", true)) {
                        it.remove();
                    }
                }
            }
        }
        // The dialog stays up while the provider fetch is observed. setUpiModel is called as soon
        // as observing starts, not when the fetch completes.
        paymentOptionsActivity.showLoadingDialog();
        ObserverExtensionsKt.observeInActivity(paymentOptionsActivity, paymentOptionsActivity.getTpapViewModel().fetchUpiProviders(), new UpiAccountLoadHandler(paymentOptionsActivity));
        paymentOptionsActivity.getTpapViewModel().setUpiModel(paymentOptionsActivity.viewUpiModel);
    }
}
