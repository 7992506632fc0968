/*
 * Continues the add-money flow once the SDK has validated the payee VPA. On success it builds a
 * pay-to-merchant request from the chosen bank account, the amount typed on screen and values
 * parsed from the reply. It then sends the request to the SDK with a PayToMerchantCallback that
 * carries the next step. A failure, a reply without mobile app data or a non-zero response code
 * closes the loader and shows a dialog instead. The activity supplies the loader, dialogs,
 * credentials, transaction reference and sequence number, and its TpapViewModel supplies the SDK
 * manager.
 */
package com.mitetix.addmoney;

import com.mitetix.credentials.UpiCredentials;
import com.mitetix.helper.AppUtils;
import com.mitetix.tpap.model.UpiAccountDetails;
import com.mitetix.ui.viewmodels.TpapViewModel;
import com.mitetix.utility.DialogHelpersKt;
import com.google.gson.Gson;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq;
import com.cyralia.ultrasdk.SDKManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * UpiVpaValidationCallback
 * 
 * Callback for UPI VPA (Virtual Payment Address) validation responses.
 * Handles validation success/failure, parses response, and initiates payment request
 * based on validated VPA details when validation succeeds.
 * 
 * @param activity AddMoneyActivity instance
 * @param accountDetails UPI account details for payment processing
 */
public final class UpiVpaValidationCallback implements UltraSDKCallBack {
    public final AddMoneyActivity activity;
    public final UpiAccountDetails accountDetails;

    @Override
    public final void onFailure(USDKResponse response, Throwable throwable) {
        Timber.Forest treeVar = Timber.Forest;
        AddMoneyActivity addMoneyActivity = activity;
        String str = addMoneyActivity.getLogTag();
        treeVar.tag(str);
        // The whole SDK response is serialized with Gson into the debug log.
        treeVar.d("validateVPAErrorResponse: " + new Gson().toJson(response));
        addMoneyActivity.dismissLoadingDialog();
        addMoneyActivity.showUpiResponseDialog(response, true);
    }

    @Override
    public final void onResponse(USDKResponse response) {
        Timber.Forest treeVar = Timber.Forest;
        AddMoneyActivity addMoneyActivity = activity;
        treeVar.tag(addMoneyActivity.getLogTag());
        treeVar.d("validateVPAResponse: " + new Gson().toJson(response));
        List noCredentials = null;
        // A null response also lands here, so showUpiResponseDialog can receive null.
        if ((response != null ? response.mobileAppData : null) == null) {
            addMoneyActivity.dismissLoadingDialog();
            addMoneyActivity.showUpiResponseDialog(response, true);
            return;
        }
        // Only a response code that parses to 0 goes on to payment, and every other value shows
        // the SDK's message in an error dialog.
        if (AppUtils.safeParseInt(Integer.MIN_VALUE, response.response) != 0) {
            addMoneyActivity.dismissLoadingDialog();
            DialogHelpersKt.showErrorDialog(addMoneyActivity, response.message);
            return;
        }
        addMoneyActivity.getTpapViewModel();
        // The parsed map supplies the payee display name under "Mask Name" and the mcc value under
        // "code"; a missing key leaves that request field null.
        HashMap parseMobileAppResult = TpapViewModel.Companion.parseMobileAppResult(response);
        // The loader opens again here and this method closes it only when no SDK manager exists. The payment callback
        // takes over from this point.
        addMoneyActivity.showLoadingDialog();
        // The amount comes straight from the input field, and String.valueOf turns a null text
        // into the literal "null".
        String obj2 = String.valueOf(addMoneyActivity.getBinding().layoutAddMoney.layoutAmount.etAmount.getText());
        PayToMerchantVpaReq payToMerchantVpaReq = new PayToMerchantVpaReq();
        UpiAccountDetails upiAccountDetails = accountDetails;
        payToMerchantVpaReq.accountProvider = upiAccountDetails.getProviderId();
        payToMerchantVpaReq.accountType = "SAVINGS";
        payToMerchantVpaReq.defaultCredit = "D";
        payToMerchantVpaReq.defaultDebit = "D";
        payToMerchantVpaReq.ifsc = upiAccountDetails.getIfsc();
        payToMerchantVpaReq.accountNumber = upiAccountDetails.getAccRefNumber();
        UpiCredentials upiCredentials = addMoneyActivity.getUpiCredentials();
        // If the credentials or their add-money VPA are null, String.valueOf produces "null" as
        // the payee address. Locale.ROOT keeps the lowercasing independent of the device language.
        payToMerchantVpaReq.payeeVa = String.valueOf(upiCredentials != null ? upiCredentials.getUpiAddMoneyVpa() : null).toLowerCase(Locale.ROOT);
        payToMerchantVpaReq.refId = addMoneyActivity.getTransactionRef();
        // A null VA on the account details throws NullPointerException here, before anything is
        // sent.
        payToMerchantVpaReq.payerVa = upiAccountDetails.getVa().toLowerCase(Locale.ROOT);
        payToMerchantVpaReq.payeeName = (String) parseMobileAppResult.get("Mask Name");
        // amount and minAmount get the same formatted value from the same field text.
        payToMerchantVpaReq.amount = AppUtils.formatDecimalOrDefault(null, obj2, null, 5);
        payToMerchantVpaReq.seqNo = addMoneyActivity.getSeqNo();
        payToMerchantVpaReq.note = "Add money";
        payToMerchantVpaReq.minAmount = AppUtils.formatDecimalOrDefault(null, obj2, null, 5);
        Accounts selectedAccount = upiAccountDetails.getSelectedAccount();
        // With no selected account, the allowed-credentials list stays null.
        payToMerchantVpaReq.allowedCredentialsList = selectedAccount != null ? selectedAccount.allowedCredentials : noCredentials;
        payToMerchantVpaReq.mcc = (String) parseMobileAppResult.get("code");
        payToMerchantVpaReq.preApproved = "M";
        payToMerchantVpaReq.txnType = "payMerchantRequest";
        payToMerchantVpaReq.initiationMode = "10";
        payToMerchantVpaReq.merchantType = "ENTITY";
        payToMerchantVpaReq.useDefaultAcc = "N";
        payToMerchantVpaReq.merchantGenre = "ONLINE";
        payToMerchantVpaReq.currency = "INR";
        payToMerchantVpaReq.payerBankName = upiAccountDetails.getAccountProvider();
        // Without an SDK manager, the loader opened above is closed and no payment request is
        // sent.
        SDKManager sDKManager = addMoneyActivity.getTpapViewModel().sdkManager;
        if (sDKManager != null) {
            RequestCodes requestCode = RequestCodes.PAY_TO_MERCHANT;
            String requestCode2 = requestCode.getRequestCode();
            // The request and the account details go to PayToMerchantCallback, which handles the
            // SDK's payment reply.
            PayToMerchantCallback payToMerchantCallback = new PayToMerchantCallback(addMoneyActivity, payToMerchantVpaReq, upiAccountDetails);
            sDKManager.payToMerchant(payToMerchantVpaReq, requestCode2, payToMerchantCallback);
        } else {
            addMoneyActivity.dismissLoadingDialog();
        }
    }

    public UpiVpaValidationCallback(AddMoneyActivity activity, UpiAccountDetails upiAccountDetails) {
        this.activity = activity;
        this.accountDetails = upiAccountDetails;
    }
}
