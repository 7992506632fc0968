/*
 * Performs the partner tid POST on an AsyncTask. doInBackground sends the payload and stores the
 * status code and body in fields. onPostExecute then hands them to the listener: onSuccess on 200,
 * onFailure otherwise. Because responseCode starts at 500 and response at "error", a request that
 * throws before a status arrives ends in onFailure.
 */
package com.ralnoria.tone;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.LinkedHashMap;

import javax.net.ssl.HttpsURLConnection;

public class PartnerTidRequest extends AsyncTask<Void, Integer, String> {
    private static final String TAG = "e";
    private int timeout;
    private String url;
    /**
     * Never assigned in this class, so the null check in doInBackground always passes and the POST
     * is always made.
     */
    private LinkedHashMap<String, String> params = null;
    private int responseCode = HttpsURLConnection.HTTP_INTERNAL_ERROR;
    private String response = "error";


    private String payload;
    private String token;

    public interface ResponseListener {

        void onSuccess(int code, String response);

        void onFailure(int code, String error);
    }

    private ResponseListener listener;

    public PartnerTidRequest(String url, String payload, String token) {
        this.url = url;
        this.timeout = timeout;

        this.payload = payload;

        this.token = token;


    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... params) {

        try {

            if (this.params == null) {
                postRequest(this.url,payload);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(String response) {
        super.onPostExecute(response);
        // Only 200 counts as success. Any other code, including the 500 default, reaches onFailure
        // with a fixed message instead of the server's text.
        if (responseCode == HttpsURLConnection.HTTP_OK) {//200
            try {

                listener.onSuccess(responseCode, this.response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (listener != null) listener.onFailure(responseCode, "Something went wrong!");
        }
    }

    /**
     * Sends the payload with fixed headers, an Authorization value of "Token " plus the token, a
     * 30 s connect timeout and a 60 s read timeout. On 200 the body lines are joined without
     * separators and passed through TTUtils.encrypt; on any other status the status message is
     * stored instead.
     */
    private void postRequest(String url, String payload) throws Exception {
        URL obj = new URL(url);


        java.net.HttpURLConnection con = (java.net.HttpURLConnection) obj.openConnection();
        con.setRequestMethod("POST");
        con.setUseCaches(false);
        con.setRequestProperty(ApiConstants.CONNECTION_HEADER, ApiConstants.KEEP_ALIVE_VALUE);
        con.setRequestProperty(ApiConstants.CACHE_CONTROL_HEADER, ApiConstants.NO_CACHE_VALUE);
        con.setRequestProperty(ApiConstants.AUTHORIZATION_HEADER, "Token " + this.token);
        con.setRequestProperty(ApiConstants.BIC_HEADER, ApiConstants.BIC_CODE);
        con.setRequestProperty(ApiConstants.CONTENT_TYPE_HEADER, ApiConstants.TEXT_PLAIN_CONTENT_TYPE);
        con.setRequestProperty(ApiConstants.EMODE_HEADER, "0");
        con.setConnectTimeout(30000);
        con.setReadTimeout(60000);
        con.setDoOutput(true);
        con.setDoInput(true);


        BufferedReader reader = null;
        try {
        DataOutputStream wr = new DataOutputStream(con.getOutputStream());
        // The payload is passed through TTUtils.decrypt and that result is what gets written; the
        // copy passed back through TTUtils.encrypt is only logged.
        String dcryptPayload = TTUtils.decrypt(payload);
        String encryptPayload = TTUtils.encrypt(dcryptPayload);
        Log.e(TAG, encryptPayload);
        // writeBytes keeps only the low 8 bits of each char.
        wr.writeBytes(dcryptPayload);
        wr.flush();
        wr.close();
        responseCode = con.getResponseCode();
        StringBuilder result = new StringBuilder();
        if (responseCode == HttpsURLConnection.HTTP_OK) {//200
            BufferedInputStream in = new BufferedInputStream(con.getInputStream());
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            String decryptedResponse = TTUtils.encrypt(result.toString());
            reader.close();
            result = new StringBuilder(decryptedResponse);
        } else {
            result.append(con.getResponseMessage());
        }
        con.disconnect();
        Log.e(TAG, result.toString());
        this.response = result.toString();
        } finally {
            // Runs on exceptions too, closing the reader and disconnecting even when the body was
            // never read.
            if (reader != null) reader.close();
            con.disconnect();
        }
    }

    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }


}
