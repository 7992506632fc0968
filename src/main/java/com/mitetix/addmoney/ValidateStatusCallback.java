package com.mitetix.addmoney;

import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus;

/**
 * ValidateStatusCallback
 * 
 * Callback interface for payment method validation status.
 * Invoked when a payment method is selected in the payment mode adapter.
 */
public interface ValidateStatusCallback {
   void onValidated(ValidateStatus validateStatus);
}
