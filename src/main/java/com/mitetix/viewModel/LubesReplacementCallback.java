/*
 * Retrofit callback that moves the lubes replacement result into lubesReplacementData on the
 * shared view model. A successful response stores its body, and every other outcome stores null.
 */
package com.mitetix.viewModel;

import com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement.GetLubesReplacementResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LubesReplacementCallback implements Callback<GetLubesReplacementResponse> {
    public final RegisterUserViewModel viewModel;

    public LubesReplacementCallback(RegisterUserViewModel registerUserViewModel) {
        super();
        this.viewModel = registerUserViewModel;
    }

    @Override
    public final void onFailure(Call<GetLubesReplacementResponse> call, Throwable throwable) {
        this.viewModel.lubesReplacementData.setValue(null);
    }

    @Override
    public final void onResponse(Call<GetLubesReplacementResponse> call, Response<GetLubesReplacementResponse> response) {
        // isSuccessful is true only for HTTP codes 200 to 299; a 404, for example, takes the else
        // branch and stores null.
        if (response.isSuccessful()) {
            this.viewModel.lubesReplacementData.setValue(response.body());
        } else {
            this.viewModel.lubesReplacementData.setValue(null);
        }
    }
}
