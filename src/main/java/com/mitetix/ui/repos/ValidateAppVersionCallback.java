/*
 * Receives the Retrofit reply to the app version check as a JsonObject, converts it to
 * ValidateAppVersionModel with the repository's Gson, and reports the result once through
 * onResult.
 */
package com.mitetix.ui.repos;

import com.mitetix.editprofile.EditProfileRepository;
import com.mitetix.modelLiveData.regiserUser.model.ValidateAppVersionModel;
import com.mitetix.ui.viewmodels.ValidateAppVersionObserver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the app version validation response and passes it on; null on failure or an empty body.
 */
public final class ValidateAppVersionCallback implements Callback<JsonObject> {
   public final EditProfileRepository repository;
   public final Function1<ValidateAppVersionModel, Unit> onResult;

   public ValidateAppVersionCallback(EditProfileRepository repository, ValidateAppVersionObserver observer) {
      this.repository = repository;
      // The observer must be a Function1, because it is stored as one.
      this.onResult = observer;
   }

   @Override
   public final void onFailure(Call<JsonObject> call, Throwable e) {
      // Cancels the failed call before reporting null.
      call.cancel();
      onResult.invoke(null);
   }

   @Override
   public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      // Retrofit leaves the body null for non-2xx responses, so those responses also report null.
      if (response.body() != null) {
         Type type = new ValidateAppVersionResponseType().getType();
         Gson gson = repository.gson;
         // The JsonObject is serialized back to a string and then parsed into the model type.
         onResult.invoke((ValidateAppVersionModel) gson.fromJson(gson.toJson(response.body()), type));
         return;
      }
      onResult.invoke(null);
   }
}
