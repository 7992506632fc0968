/*
 * Handles the reply to the consent request for KycActivity. The progress dialog is always
 * dismissed first. An unsuccessful HTTP status is sent back to the caller as a JSON string extra
 * under result code 1003, and the activity then closes. A successful body is parsed with Gson so
 * that its purpose and per-language consent texts fill the activity's fields, which must be set
 * before setLanguageListener is called. Parse or indexing errors and transport failures only
 * dismiss the dialog and print the stack trace.
 */
package com.evmevel.xopaar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evmevel.xopaar.R;
import com.evmevel.xopaar.models.ConsentResponseModel;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ConsentResponseCallback implements Callback<ResponseBody> {

    /**
     * Shown by the caller while the request runs; each path through both callbacks dismisses it if
     * it is still showing.
     */
    final ProgressDialog progressDialog;
    /**
     * The activity whose public fields this callback fills and which it closes with a result on an
     * error status.
     */
    final KycActivity activity;

    public ConsentResponseCallback(KycActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A non-2xx status ends the screen: the reason phrase and the numeric status go into
            // one JSON object, which is passed back with result code 1003, and return skips the
            // body parsing.
            if (!response.isSuccessful()) {
                // Return the error message and status code to the caller
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(RetrofitSSLCertificate.decode(""), response.message());
                String codeKey = RetrofitSSLCertificate.decode("");
                Integer code = response.code();
                com.google.gson.JsonElement codeElement = code == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(code);
                jsonObject.add(codeKey, codeElement);
                Intent intent = new Intent();
                intent.putExtra(RetrofitSSLCertificate.decode(""), jsonObject.toString());
                this.activity.setResult(1003, intent);
                this.activity.finish();
                return;
            }

            // Store the consent texts for each language
            if (response.body() != null) {
                Gson gson = new Gson();
                // string() reads and consumes the whole body, so it is read once here and the text
                // is reused through resp.
                String resp = response.body().string();
                ConsentResponseModel consentResponseModel = gson.fromJson(resp, ConsentResponseModel.class);
                // If the payload or its userconsent list is missing or empty, the calls below
                // throw and the catch block handles it without setting any result.
                ConsentResponseModel.UserConsentResponse userConsentResponse = consentResponseModel.getD();
                this.activity.lastResponse = userConsentResponse.getPurpose();
                // Only the first userconsent entry is read; each line copies one language's text
                // into the activity field named on the left, e.g. the Hindi text goes to
                // primaryUrl.
                this.activity.defaultValue = userConsentResponse.getUserconsent().get(0).getEnglish();
                this.activity.primaryUrl = userConsentResponse.getUserconsent().get(0).getHindi();
                this.activity.urduText = userConsentResponse.getUserconsent().get(0).getUrdu();
                this.activity.fingerprintUrl = userConsentResponse.getUserconsent().get(0).getAssamese();
                this.activity.kycRequestUrl = userConsentResponse.getUserconsent().get(0).getTelugu();
                this.activity.videoConfig = userConsentResponse.getUserconsent().get(0).getTamil();
                this.activity.aadhaarConfig = userConsentResponse.getUserconsent().get(0).getOdiya();
                this.activity.otpConfig = userConsentResponse.getUserconsent().get(0).getBengali();
                this.activity.fingerprintConfig = userConsentResponse.getUserconsent().get(0).getKannada();
                this.activity.faceConfig = userConsentResponse.getUserconsent().get(0).getMalayalam();
                this.activity.virtualIdConfig = userConsentResponse.getUserconsent().get(0).getMarathi();
                this.activity.faceLayoutConfig = userConsentResponse.getUserconsent().get(0).getGujarati();
                this.activity.irisConfig = userConsentResponse.getUserconsent().get(0).getPunjabi();

                // The spinner choices come from the userlanguages resource array, not from the
                // response.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.activity, R.array.userlanguages, R.layout.spinnertextview);
                this.activity.languageSpinner.setAdapter(adapter);

                // An empty purpose is replaced by a fixed decoded string, so the listener always
                // receives a value.
                if (!this.activity.lastResponse.isEmpty()) {
                    this.activity.setLanguageListener(this.activity.languageSpinner, this.activity.consentCheckBox, this.activity.kycType, this.activity.lastResponse);
                } else {
                    this.activity.setLanguageListener(this.activity.languageSpinner, this.activity.consentCheckBox, this.activity.kycType, RetrofitSSLCertificate.decode(""));
                }
            }
        } catch (Exception e) {
            // Errors from reading, parsing or indexing the body are swallowed once the dialog is
            // closed, leaving the activity open with whatever fields were set before the failure.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure cancels the call and closes the dialog but sets no result, so the
        // activity stays on screen.
        call.cancel();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        t.printStackTrace();
    }
}
