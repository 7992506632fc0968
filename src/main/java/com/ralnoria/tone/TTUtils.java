/*
 * Helpers shared by the tone classes: enums for user type and for the kinds of decoded recorder
 * data, a lookup from numeric error codes to messages, the two string transforms used around the
 * partner tid request, and fetchPartnerTid, which builds a PartnerTidRequest and maps its outcome
 * onto a FetchCallback.
 */
package com.ralnoria.tone;

import android.util.Log;

import java.security.GeneralSecurityException;

public class TTUtils {

    /**
     * getValue returns the fixed numbers 1 to 3, unlike ordinal, which gives 0 to 2.
     */
    public enum TTSDKUserType {
        MALE(1),FEMALE(2),CHILD(3);
        private int value;

        TTSDKUserType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Order matters: SoundRecorder.nativeDataFound picks a constant by its ordinal, so inserting
     * or reordering constants changes how native type numbers are read.
     */
    public enum TTRecorderDataType {
        NONE,
        REC_SONIC_30BYTE_BAND,
        REC_ULTRA14B_BAND,
        REC_MUSICAL_28BYTE,
        REC_MUSICAL_30BYTE,
        REC_ULTRASONIC_MULTI,
        REC_ULTRA6B_BAND,
        REC_IVR_14B,
        REC_MUSICAL_36BYTE
    }

    /**
     * An unknown code, such as 0 or -1, returns an empty string rather than null. SoundRecorder
     * sends 101 to 103, 207, 301 and 302; PartnerTidCallback sends 700, 710 and 720.
     */
    public static String getErrorMessage(int errorCode) {
        String errorMessage;
        switch (errorCode){
            case 101:
                errorMessage ="SDK expired.";
                break;
            case 102:
                errorMessage ="Blank subscription key.";
                break;
            case 103:
                errorMessage ="Invalid subscription key.";
                break;
            case 206:
                errorMessage = "Input data missing.";
                break;
            case 207:
                errorMessage = "Invalid input data.";
                break;
            case 209:
                errorMessage = "Only digits allowed.";
                break;
            case 210:
                errorMessage = "Max input data length reached.";
                break;
            case 211:
                errorMessage = "same channel should not be used to send different data.";
                break;
            case 212:
                errorMessage = "data set and channel set are mismatched.";
                break;
            case 301:
                errorMessage = "System denied microphone permission.";
                break;

            case 302:
                errorMessage = "Failed to initialise framework recorder.";
                break;
            case 601:
                errorMessage = "Please disconnect your headset and retry again.";
                break;
            case 602:
                errorMessage = "Please disconnect your bluetooth and retry again.";
                break;
            case 700:
                errorMessage = "Timed out";
                break;
            case 710:
                errorMessage = "Parsing error";
                break;
            case 720:
                errorMessage = "Merchant not found";
                break;
            default:
                errorMessage = "";
                break;
        }
        return errorMessage;
    }

    public static String encrypt (String payload) {
        // The payload needs at least three characters, because substring(0, 3) throws otherwise.
        if (payload.substring(0, 3).contains("{")) {
            return payload;
        } else {
            String message = "";
            try {
                // On GeneralSecurityException the empty string is returned.
                message = RecyclerItemClickListener.decrypt(ApiConstants.ENCRYPTION_KEY, payload);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            return message;
        }
    }

    /**
     * The URL is the backend.url system property plus the fetch path when that property is set,
     * otherwise PARTNER_TID_URL; the property must end with "/" for the join to form a path. Both
     * listener outcomes reach the callback, with -1 as the error code for a null body or any
     * non-200 status.
     */
    public static void fetchPartnerTid(String payload, String token, final FetchCallback callback) {
        Log.e("onGetPartnerTid", payload + "");
        PartnerTidRequest fetchTidTask = new PartnerTidRequest(System.getProperty("backend.url") == null ? ApiConstants.PARTNER_TID_URL : System.getProperty("backend.url") + "api/v1/transactions/fetch_partner_tid?", payload, token);
        fetchTidTask.setListener(new PartnerTidRequest.ResponseListener() {
            @Override
            public void onSuccess(int code, String response) {

                if (response != null) {
                    Log.e("", "Dcrypt Response" + response);

                    callback.onFetchSuccess(response);
                } else {

                    callback.onFetchError(-1);

                }
            }

            @Override
            public void onFailure(int code, String error) {

                callback.onFetchError(-1);
            }
        });
        // Returns at once; the listener runs later from onPostExecute.
        fetchTidTask.execute();
    }

    /**
     * Unlike encrypt, makes no JSON check. It always passes the payload to
     * RecyclerItemClickListener.encrypt with ENCRYPTION_KEY and returns the empty string on
     * GeneralSecurityException.
     */
    public static String decrypt(String payload) {
        String message = "";
        try {
            message = RecyclerItemClickListener.encrypt(ApiConstants.ENCRYPTION_KEY, payload);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        return message;
    }


}
