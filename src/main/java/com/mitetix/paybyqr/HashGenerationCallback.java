/*
 * Handles the server's reply to a payment hash request. On success it reads the data object from
 * the body. When that object is non-empty, it passes the object's token to the payment SDK's hash
 * listener, in a map keyed by the key given to the constructor. A failed call or a null body
 * instead reports an error text through the callback function, together with an empty JSON object.
 */
package com.mitetix.paybyqr;

import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HashGenerationCallback implements Callback<com.google.gson.JsonObject> {
    public final String key;
    public final PayUHashGenerationListener listener;
    public final Function2<JSONObject, String, Unit> callback;

    public HashGenerationCallback(String str, PayUHashGenerationListener payUHashGenerationListener, Function2<JSONObject, String, Unit> function) {
        this.key = str;
        this.listener = payUHashGenerationListener;
        this.callback = function;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<com.google.gson.JsonObject> call, Throwable th) {
        // The call is cancelled before the failure text is reported.
        call.cancel();
        this.callback.invoke(new JSONObject(), "Something went wrong");
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
        try {
            com.google.gson.JsonObject body = response.body();
            if (body != null) {
                // The Gson body is turned into text and parsed again with org.json. optJSONObject
                // gives null when there is no data object.
                JSONObject optJSONObject = new JSONObject(String.valueOf(body)).optJSONObject("data");
                // A data object that is absent or empty returns without calling either the
                // listener or the callback.
                if (optJSONObject != null && (optJSONObject.length() == 0 ? 1 : 0) == 0) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // optString gives an empty string when token is missing, and that empty value
                    // is still sent to the listener.
                    String optString = optJSONObject.optString("token");
                    hashMap.put(this.key, optString);
                    this.listener.onHashGenerated(hashMap);
                }
                return;
            }
            this.callback.invoke(new JSONObject(), "No Data Found");
        } catch (JSONException e) {
            // A JSONException from parsing propagates out of onResponse as is, without being
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
