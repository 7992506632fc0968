/*
 * Handles the SDK's reply to a UPI profile request. A reply with a request code stores the
 * returned profile id on the view model and its SDK manager, then hands it to onProfileId. A
 * failure posts an error result when there is a response and then hands onProfileId an empty
 * string.
 */
package com.mitetix.ui.viewmodels;

import com.mitetix.constants.enums.ResultState;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpiProfileCallback implements UltraSDKCallBack {
    public final Function1<String, Unit> onProfileId;
    public final TpapViewModel viewModel;

    @SuppressWarnings("unchecked")
    public UpiProfileCallback(TpapViewModel tpapViewModel, Function1<? super String, Unit> onProfileId) {
        this.viewModel = tpapViewModel;
        // The cast only narrows the wildcard; the callback is only invoked with Strings.
        this.onProfileId = (Function1<String, Unit>) onProfileId;
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable throwable) {
        if (response != null) {
            this.viewModel.transactionResultLiveData
                    .postValue(new Triple<>(ResultState.ERROR, response, Boolean.FALSE));
        }
        this.onProfileId.invoke("");
    }

    @Override
    public final void onResponse(USDKResponse response) {
        // With no response or no reqCode nothing happens, and onProfileId is not called.
        if ((response != null ? response.reqCode : null) != null) {
            String profileId = response.userProfile;
            if (profileId == null) {
                profileId = "";
            }
            this.viewModel.profileId = profileId;
            if (this.viewModel.sdkManager != null) {
                this.viewModel.sdkManager.setProfileID(profileId);
            }
            this.onProfileId.invoke(this.viewModel.profileId);
        }
    }
}
