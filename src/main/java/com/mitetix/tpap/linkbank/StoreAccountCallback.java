/*
 * Handles the UltraSDK result of a store-account-details request made from
 * LinkBankAccountFragment, hiding the fragment's progress indicator on every outcome. A successful
 * response continues by calling fetchUpiProviders with the fragment's payerVa and fields of its
 * accountModel. A failure shows a mapped message from errorMessages, or goes through handleError.
 * handleError receives the label "storeAccountDetails", both requests serialized to JSON and
 * joined by a space, the serialized response and the response itself.
 */
package com.mitetix.tpap.linkbank;

import androidx.annotation.Nullable;

import com.mitetix.tpap.addbank.communication.AddBankAccountModel;
import com.google.gson.Gson;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.AddAccountReq;
import com.cyralia.ultrasdk.RequestModels.StoreAccountDetailsReq;

import kotlin.text.StringsKt;

public final class StoreAccountCallback implements UltraSDKCallBack {
  public final LinkBankAccountFragment linkBankFragment;
  /**
   * Both requests are kept only to be serialized into error reports.
   */
  public final StoreAccountDetailsReq storeRequest;
  public final AddAccountReq addAccountRequest;

  public StoreAccountCallback(LinkBankAccountFragment linkBankFragment, StoreAccountDetailsReq storeRequest,
                              AddAccountReq addAccountRequest) {
    this.linkBankFragment = linkBankFragment;
    this.storeRequest = storeRequest;
    this.addAccountRequest = addAccountRequest;
  }

  @Override
  public final void onFailure(@Nullable USDKResponse usdkResponse,
                        @Nullable Throwable throwable) {
    linkBankFragment.hideProgress();
    // The key is usdkResponse.response, or null when usdkResponse is null; a key mapped to a null
    // value also falls through to handleError.
    String statusDesc =
        linkBankFragment.errorMessages.containsKey(usdkResponse != null ? (usdkResponse.response) : (null)) ? (linkBankFragment.errorMessages.get(usdkResponse != null ? usdkResponse.response : (null))) : (null);
    if (statusDesc != null) {
      linkBankFragment.showMappedError("storeAccountDetails",
          new Gson().toJson(this.storeRequest) + " " + new Gson().toJson(this.addAccountRequest),
          new Gson().toJson(usdkResponse), statusDesc);
      return;
    }

    linkBankFragment.
        handleError("storeAccountDetails",
        new Gson().toJson(this.storeRequest) + " " +
            new Gson().toJson(this.addAccountRequest),
            new Gson().toJson(usdkResponse), usdkResponse);
  }

  /**
   * Without mobileAppData, success means a message equal to "Transaction Successful"; with it, a
   * result equal to "SUCCESS". Both ignore case, so "transaction successful" or "Success" pass,
   * while a null string never matches.
   */
  @Override
  public final void onResponse(@Nullable USDKResponse usdkResponse) {
    linkBankFragment.hideProgress();
    MobileAppData mobileAppData =
        usdkResponse != null ? (usdkResponse.mobileAppData) : (null);
    if (mobileAppData == null) {
      String transactionStatus =
          usdkResponse != null ? (usdkResponse.message) : (null);
      if (StringsKt.equals(transactionStatus, "Transaction Successful", true)) {
        // Passes payerVa and the account model's inn, id, format and provider as provider, inn,
        // accountId, entityCode and entityName.
        String provider = linkBankFragment.payerVa;
        AddBankAccountModel accountModel = linkBankFragment.accountModel;
        String inn = accountModel.getInn();
        accountModel = linkBankFragment.accountModel;
        String accountId = String.valueOf(accountModel.getId());
        accountModel = linkBankFragment.accountModel;
        String entityCode = accountModel.getFormat();
        accountModel = linkBankFragment.accountModel;
        String entityName = accountModel.getAccountProvider();
        linkBankFragment.fetchUpiProviders(provider, inn, accountId, entityCode, entityName);
      } else {
        // A null usdkResponse ends here, and Gson writes it as the text "null".
        linkBankFragment.handleError("storeAccountDetails",
            new Gson().toJson(this.storeRequest) + " " +
                new Gson().toJson(this.addAccountRequest),
                new Gson().toJson(usdkResponse), usdkResponse);
      }
    } else if (StringsKt.equals(mobileAppData.result, "SUCCESS", true)) {
      String provider = linkBankFragment.payerVa;
      AddBankAccountModel accountModel = linkBankFragment.accountModel;
      String inn = accountModel.getInn();
      accountModel = linkBankFragment.accountModel;
      String accountId = String.valueOf(accountModel.getId());
      accountModel = linkBankFragment.accountModel;
      String entityCode = accountModel.getFormat();
      accountModel = linkBankFragment.accountModel;
      String entityName = accountModel.getAccountProvider();
      linkBankFragment.fetchUpiProviders(provider, inn, accountId, entityCode, entityName);
    } else {
      // mobileAppData with any other result, null included, is handled as a failure.
      linkBankFragment.
          handleError("storeAccountDetails",
          new Gson().toJson(this.storeRequest) + " " +
              new Gson().toJson(this.addAccountRequest),
                  new Gson().toJson(usdkResponse), usdkResponse);
    }

  }
}
