/*
 * Handles the Retrofit reply to a consent request from DemographicManualActivity and closes the
 * given progress dialog if it is showing. An HTTP error status becomes a JSON string of reason
 * phrase and status code. That string is returned to whoever started the activity with result
 * 1003, and the activity finishes. A successful body is parsed with Gson into
 * ConsentResponseModel. Its purpose and first-entry language texts are copied into the activity's
 * fields. The language spinner is then filled and handed to setupLanguageSpinner together with
 * consentCode.
 */
package com.evmevel.xopaar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.evmevel.xopaar.R;
import com.evmevel.xopaar.StringDecoder;
import com.evmevel.xopaar.models.ConsentResponseModel;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DemographicConsentCallback implements Callback<ResponseBody> {
    final DemographicManualActivity activity;
    final ProgressDialog dialog;

    public DemographicConsentCallback(DemographicManualActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure only cancels the call and logs it, leaving the activity open with no
        // result.
        call.cancel();
        if (dialog.isShowing()) dialog.dismiss();
        t.printStackTrace();
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // The dialog is dismissed before branching, so it is gone even when the activity
            // finishes below.
            if (dialog.isShowing()) dialog.dismiss();
            if (!response.isSuccessful()) {
                // Hand the HTTP error back to the caller as JSON
                JsonObject data = new JsonObject();
                data.addProperty(RetrofitSSLCertificate.decode(""), response.message());
                // The code key comes from StringDecoder, while the message key and the extra name
                // come from RetrofitSSLCertificate.
                String codeKey = StringDecoder.decode("");
                Integer responseCode = response.code();
                JsonElement codeElement = responseCode == null ? JsonNull.INSTANCE : new JsonPrimitive(responseCode);
                // For example, a 500 reply yields the reason phrase plus the number 500 under the
                // code key.
                data.add(codeKey, codeElement);
                Intent intent = new Intent();
                intent.putExtra(RetrofitSSLCertificate.decode(""), data.toString());
                // Result 1003 is the failure code that the callers of these activities receive.
                activity.setResult(1003, intent);
                activity.finish();
            } else {
                // A successful reply with no body leaves the spinner unbound and the activity
                // open.
                if(response.body()!=null) {
                    String responseString = response.body().string();
                    Gson gson = new Gson();
                    ConsentResponseModel cr= gson.fromJson(responseString, ConsentResponseModel.class);
                    ConsentResponseModel.UserConsentResponse user = cr.getD();
                    this.activity.referenceNumber=user.getPurpose();
                    // Only the first consent entry is used. Each of its thirteen language texts
                    // goes to the activity field on the same line, paired exactly as written.
                    this.activity.pendingKey=user.getUserconsent().get(0).getEnglish();
                    this.activity.captureCode=user.getUserconsent().get(0).getHindi();
                    this.activity.addressCode=user.getUserconsent().get(0).getUrdu();
                    this.activity.dateOfBirth=user.getUserconsent().get(0).getAssamese();
                    this.activity.ageValue=user.getUserconsent().get(0).getTelugu();
                    this.activity.fingerprintData=user.getUserconsent().get(0).getTamil();
                    this.activity.relationCode=user.getUserconsent().get(0).getOdiya();
                    this.activity.addressLine=user.getUserconsent().get(0).getBengali();
                    this.activity.pinValue=user.getUserconsent().get(0).getKannada();
                    this.activity.emailAddress=user.getUserconsent().get(0).getMalayalam();
                    this.activity.pinCode=user.getUserconsent().get(0).getMarathi();
                    this.activity.mobileNumber=user.getUserconsent().get(0).getGujarati();
                    this.activity.stateCode=user.getUserconsent().get(0).getPunjabi();

                    // The items are loaded from the userlanguages array with the spinnertextview
                    // layout. The adapter is in place before setupLanguageSpinner is called.
                    ArrayAdapter<CharSequence> languagelist_adapter = ArrayAdapter.createFromResource(activity,
                            R.array.userlanguages, R.layout.spinnertextview);
                    this.activity.languageSpinner.setAdapter(languagelist_adapter);
                    // An empty purpose is replaced by a fixed string from StringDecoder. Spinner,
                    // check box and consentCode are passed unchanged in both branches.
                    if(!this.activity.referenceNumber.isEmpty()) {
                        this.activity.setupLanguageSpinner(this.activity.languageSpinner,this.activity.consentCheckBox,this.activity.consentCode,this.activity.referenceNumber);
                    }else{
                        this.activity.setupLanguageSpinner(this.activity.languageSpinner,this.activity.consentCheckBox,this.activity.consentCode, StringDecoder.decode(""));
                    }
                }
            }

        } catch (Exception e) {
            // Parse and setup errors are only logged, and no result is set.
            if (dialog.isShowing()) dialog.dismiss();
            e.printStackTrace();
        }

    }

}
