/*
 * Retrofit callback that stores the all-association response in the view model's associationData
 * so its observers see it. A 2xx response stores its body, which may itself be null for an empty
 * body; anything else stores null.
 */
package com.mitetix.viewModel;

import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.GetAllAssociationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AllAssociationCallback implements Callback<GetAllAssociationResponse> {
    public final RegisterUserViewModel viewModel;

    public AllAssociationCallback(RegisterUserViewModel registerUserViewModel) {
        super();
        this.viewModel = registerUserViewModel;
    }

    @Override
    public final void onFailure(Call<GetAllAssociationResponse> call, Throwable throwable) {
        // Network errors and response conversion errors arrive here instead of in onResponse, and
        // both clear the data to null.
        this.viewModel.associationData.setValue(null);
    }

    @Override
    public final void onResponse(Call<GetAllAssociationResponse> call, Response<GetAllAssociationResponse> response) {
        if (response.isSuccessful()) {
            this.viewModel.associationData.setValue(response.body());
        } else {
            this.viewModel.associationData.setValue(null);
        }
    }
}
