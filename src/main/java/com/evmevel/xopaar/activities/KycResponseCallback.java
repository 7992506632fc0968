/*
 * Handles the Retrofit reply to a KYC request from KycActivity. Only HTTP 200 is parsed: the body
 * becomes an EkycResponsemodel, and its response code and auth flag decide the result. The raw
 * JSON goes back to the caller with result 1002 or 1003, and the activity finishes either way. Any
 * other status only shows a short toast and leaves the activity open.
 */
package com.evmevel.xopaar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evmevel.xopaar.StringDecoder;
import com.evmevel.xopaar.models.EkycResponsemodel;
import com.evmevel.xopaar.utils.ResourceStringTable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class KycResponseCallback implements Callback<ResponseBody> {
    final KycActivity activity;
    final ProgressDialog dialog;

    public KycResponseCallback(KycActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure is only logged, so the activity stays open with no result.
        call.cancel();
        if (dialog.isShowing()) dialog.dismiss();
        t.printStackTrace();
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (dialog.isShowing()) dialog.dismiss();
        try {
            // The check is an exact 200, so other 2xx codes such as 201 go to the toast branch.
            if (response.code() == 200) {

                String responseString = response.body().string();
                Gson gson = new Gson();
        
                EkycResponsemodel user = gson.fromJson(responseString, EkycResponsemodel.class);
                String responseCode = user.getResponseCode();
                String authFlag = user.getAuthFlag();
                // Both fields must match their fixed values, ignoring case. A matching code with a
                // different flag still goes to 1003.
                if(responseCode.equalsIgnoreCase(ResourceStringTable.decode(""))&&authFlag.equalsIgnoreCase(StringDecoder.decode(""))){
                    Intent data = new Intent();
                    // The whole response text is handed back, not just the parsed fields, so the
                    // caller parses it again.
                    data.putExtra(ResourceStringTable.decode(""), responseString);
                    activity.setResult(1002, data);
                    activity.finish();

                }else {
                    Intent data = new Intent();
                    data.putExtra(StringDecoder.decode(""), responseString);
                    // The failure result also carries the full response text, under a key from
                    // StringDecoder instead of ResourceStringTable.
                    activity.setResult(1003, data);
                    activity.finish();
                }


            } else {
                // Non-200 replies set no result and do not finish the activity, so the user can
                // try again from the same screen.
                Toast.makeText(activity, ResourceStringTable.decode(""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Read and parse errors are only logged; no result is set and the activity stays open.
            e.printStackTrace();
        }

    }

}
