/*
 * Handles the Retrofit reply to an authentication request from AuthenticationActivity. It closes
 * the dialog, reads the body or error body as text, logs it and shows it through
 * showErrorDialogFor. It then parses the text with Gson into EkycResponsemodel. If the response
 * code, the auth flag and the activity's auth method each match a fixed value, the transaction id
 * is kept in otpReference.
 */
package com.evmevel.xopaar.activities;

import android.app.ProgressDialog;

import com.google.gson.Gson;
import com.evmevel.xopaar.models.EkycResponsemodel;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuthResponseCallback implements Callback<ResponseBody> {
    final AuthenticationActivity activity;
    final ProgressDialog dialog;

    public AuthResponseCallback(AuthenticationActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure is only logged, so no dialog or result reaches the user.
        call.cancel();
        if (dialog.isShowing()) dialog.dismiss();
        t.printStackTrace();
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (dialog.isShowing()) dialog.dismiss();
        try {
            // Both success and error bodies are read, so an HTTP error that carries JSON takes the
            // same parsing path.
            String responseString = response.isSuccessful() ? response.body().string() : response.errorBody().string();
            System.out.println(RetrofitSSLCertificate.decode("")+responseString);
            Gson gson = new Gson();
            // The dialog is shown before parsing, so it appears even when the text is not valid
            // JSON.
            AuthenticationActivity.showErrorDialogFor(activity, this.activity, RetrofitSSLCertificate.decode("")+responseString, RetrofitSSLCertificate.decode(""));

            EkycResponsemodel user = gson.fromJson(responseString, EkycResponsemodel.class);
            String responseCode = user.getResponseCode();
            String authFlag = user.getAuthFlag();

            // All three comparisons ignore case. For any other combination, otpReference keeps its
            // old value.
            if(responseCode.equalsIgnoreCase(RetrofitSSLCertificate.decode("")) && authFlag.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
                if (this.activity.authMethod.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
                    this.activity.otpReference=user.getTransactionId();
                }

            }
        } catch (Exception e) {
            // Read and parse errors are only logged.
            e.printStackTrace();
        }

    }

}
