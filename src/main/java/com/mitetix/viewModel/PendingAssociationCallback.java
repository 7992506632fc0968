/*
 * Retrofit callback for the pending-association request that writes its outcome into
 * pendingAssociationData, so observers of that LiveData receive either the body or null.
 */
package com.mitetix.viewModel;

import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.GetAllPendingAssociationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PendingAssociationCallback implements Callback<GetAllPendingAssociationResponse> {
    public final RegisterUserViewModel viewModel;

    public PendingAssociationCallback(RegisterUserViewModel registerUserViewModel) {
        super();
        this.viewModel = registerUserViewModel;
    }

    @Override
    public final void onFailure(Call<GetAllPendingAssociationResponse> call, Throwable throwable) {
        // A transport or conversion failure stores null, the same value a non-2xx response stores.
        this.viewModel.pendingAssociationData.setValue(null);
    }

    @Override
    public final void onResponse(Call<GetAllPendingAssociationResponse> call, Response<GetAllPendingAssociationResponse> response) {
        // body() can be null even here, for a 2xx reply with no content.
        if (response.isSuccessful()) {
            this.viewModel.pendingAssociationData.setValue(response.body());
        } else {
            this.viewModel.pendingAssociationData.setValue(null);
        }
    }
}
