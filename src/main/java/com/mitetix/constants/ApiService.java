/*
 * Declares the callbacks one implementer supplies: submitting credentials and vehicle details, two
 * handler-based requests, receiving a loaded ValidateStatus list and showing a message.
 */
package com.mitetix.constants;

import com.mitetix.adapter.ActionResultHandler;
import com.mitetix.adapter.RetryResultHandler;
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus;

import java.util.ArrayList;

public interface ApiService {
    void submitCredentials(String userCredentials, String serialNumber, String deviceId);

    void submitVehicleDetails(String vehicleDetails, String userId, String username, String password, String serialNumber, String deviceId, String authCode);

    /**
     * Both request methods take a URL, app version, device id, auth code and user id, and differ
     * only in their handler type.
     */
    void requestPaymentStatus(String url, String appVersion, String deviceId, String authCode, String userId, RetryResultHandler handler);

    void onValidateStatusLoaded(ArrayList<ValidateStatus> paymentMethodsList);

    void requestUpiPayment(String url, String appVersion, String deviceId, String authCode, String userId, ActionResultHandler handler);

    void showMessage(String message);
}
