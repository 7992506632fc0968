/*
 * Retrofit callback that puts the product price response into productPriceData. The body is stored
 * on a 2xx reply, and null is stored on an error reply or a failure, so null marks no price.
 */
package com.mitetix.viewModel;

import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductPriceCallback implements Callback<GetProductPriceByIdResponse> {
    public final RegisterUserViewModel viewModel;

    public ProductPriceCallback(RegisterUserViewModel registerUserViewModel) {
        super();
        this.viewModel = registerUserViewModel;
    }

    @Override
    public final void onFailure(Call<GetProductPriceByIdResponse> call, Throwable throwable) {
        this.viewModel.productPriceData.setValue(null);
    }

    @Override
    public final void onResponse(Call<GetProductPriceByIdResponse> call, Response<GetProductPriceByIdResponse> response) {
        if (response.isSuccessful()) {
            // setValue must run on the main thread; Retrofit's default Android callback executor
            // delivers callbacks there.
            this.viewModel.productPriceData.setValue(response.body());
        } else {
            this.viewModel.productPriceData.setValue(null);
        }
    }
}
