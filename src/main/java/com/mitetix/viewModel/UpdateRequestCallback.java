/*
 * Retrofit callback for the update request that writes the result into updateData: the body on a
 * 2xx reply, null otherwise.
 */
package com.mitetix.viewModel;

import com.mitetix.modelLiveData.regiserUser.model.updateRequest.updateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateRequestCallback implements Callback<updateResponse> {
    public final RegisterUserViewModel viewModel;

    public UpdateRequestCallback(RegisterUserViewModel registerUserViewModel) {
        super();
        this.viewModel = registerUserViewModel;
    }

    @Override
    public final void onFailure(Call<updateResponse> call, Throwable throwable) {
        this.viewModel.updateData.setValue(null);
    }

    @Override
    public final void onResponse(Call<updateResponse> call, Response<updateResponse> response) {
        if (response.isSuccessful()) {
            this.viewModel.updateData.setValue(response.body());
        } else {
            // An HTTP error reply stores null, so observers cannot tell it apart from a network
            // failure.
            this.viewModel.updateData.setValue(null);
        }
    }
}
