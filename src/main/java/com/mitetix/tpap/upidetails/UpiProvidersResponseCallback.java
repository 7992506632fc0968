/*
 * Handles the SDK reply after a request to remove a UPI address. A failure, or a reply with
 * neither app data nor a "Transaction Successful" message, hides the loading dialog and shows the
 * SDK message. On success the dialog stays up, and the view model's delete LiveData is observed
 * through the fragment.
 */
package com.mitetix.tpap.upidetails;

import androidx.appcompat.app.b0;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.tpap.model.UpiProviderData;
import com.mitetix.ui.viewmodels.TpapViewModel;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Handles the SDK result for removing a UPI address. On success it asks the view model to delete
 * that address and passes its result to
 * DeleteUpiResponseHandler.
 */
public final class UpiProvidersResponseCallback implements UltraSDKCallBack {
    public final UpiDetailsFragment fragment;

    public UpiProvidersResponseCallback(UpiDetailsFragment upiDetailsFragment) {
        this.fragment = upiDetailsFragment;
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onFailure(USDKResponse uSDKResponse, Throwable th) {
        this.fragment.dismissLoadingDialog();
        UpiDetailsFragment.showResultMessage(this.fragment, uSDKResponse);
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onResponse(USDKResponse uSDKResponse) {
        // A null reply leaves both values null, so it takes the error branch.
        MobileAppData mobileAppData = uSDKResponse != null ? uSDKResponse.mobileAppData : null;
        UpiDetailsFragment upiDetailsFragment = this.fragment;
        String message = uSDKResponse != null ? uSDKResponse.message : null;
        // The message is compared ignoring case, so "transaction successful" with no app data also
        // counts as success. A null message does not match.
        if (mobileAppData != null || StringsKt.equals(message, "Transaction Successful", true)) {
            // The address is read from the fragment when the reply arrives, not when the removal
            // was requested.
            String upiAddress = upiDetailsFragment.upiAddress;
            TpapViewModel viewModel = upiDetailsFragment.getViewModel();
            MutableLiveData<Result2<Response<List<UpiProviderData>>>> liveData = viewModel.deleteUpiProvider(upiAddress);
            ObserverExtensionsKt.observe(upiDetailsFragment, liveData, new DeleteUpiResponseHandler(upiDetailsFragment));
        } else {
            // The dialog is hidden only here on the error path. On success it is left for the
            // delete handler.
            upiDetailsFragment.dismissLoadingDialog();
            UpiDetailsFragment.showResultMessage(upiDetailsFragment, uSDKResponse);
        }
    }
}
