/*
 * Retrofit callback that hands the inspection response, or null, to a Kotlin function supplied at
 * construction.
 */
package com.mitetix.suvidha;

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection.MiInspectionResponse;
import com.mitetix.suvidha.viewmodel.MiInspectionForwarder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MiInspectionCallback implements Callback<MiInspectionResponse> {
   public final kotlin.jvm.functions.Function1<MiInspectionResponse, kotlin.Unit> callback;

   public MiInspectionCallback(MiInspectionForwarder fwdScope) {
      super();
      this.callback = fwdScope;
   }

   @Override
   public final void onFailure(Call<MiInspectionResponse> call, Throwable t) {
      // Cancels the call, then reports failure to the function as null.
      call.cancel();
      this.callback.invoke(null);
   }

   @Override
   public final void onResponse(Call<MiInspectionResponse> call, Response<MiInspectionResponse> response) {
      // Retrofit's body() is null for unsuccessful HTTP responses, so those also arrive as null.
      this.callback.invoke(response.body());
   }
}
