/*
 * Receives the outcome of an SDK request started from a ScannerViewFragment. On failure it closes
 * the loading dialog, runs onComplete and shows an error dialog whose dismissal is handled by
 * DismissDialogThenNavigateBack. On a response with a request code it records the returned user
 * profile id on the TPAP view model. When that id is non-empty, it passes the id to the SDK
 * manager and starts validation of the pa from the scan result, with a new UpiSdkCallback taking
 * over the flow.
 */
package com.mitetix.fragments;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.model.AmountDataForUPI;
import com.mitetix.net.response.Response;
import com.mitetix.net.Result2.Success;
import com.mitetix.paybyqr.UpiData;
import com.mitetix.tpap.model.QRValidationVPADataResponse;
import com.mitetix.utility.DialogHelpersKt;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.ValidateVirtualAddressReq;
import com.cyralia.ultrasdk.SDKManager;

import java.util.List;

public final class UpiValidationCallback implements UltraSDKCallBack {

  public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

  public final kotlin.Pair<Boolean, UpiData> resultCallback;
  public final AmountDataForUPI amountData;
  public final int requestId;
  public final Success<Response<List<QRValidationVPADataResponse>>> responseCallback;
  public final ScannerViewFragment fragment;

  public UpiValidationCallback(ScannerViewFragment fragment, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete, kotlin.Pair<Boolean, UpiData> result, int requestCodeUser, Success<Response<List<QRValidationVPADataResponse>>> callback, String pa, AmountDataForUPI amountData) {
    this.fragment = fragment;
    this.onComplete = onComplete;
    this.resultCallback = result;
    this.requestId = requestCodeUser;
    this.responseCallback = callback;
    this.amountData = amountData;
  }

  @Override
  public final void onFailure(USDKResponse usdkResponse, Throwable throwable) {
    this.fragment.dismissLoadingDialog();
    this.onComplete.invoke();
    // The SDK message is the default; an entry in the fragment's extra data keyed by the
    // response's response field replaces it. A null usdkResponse gives a null message and a lookup
    // with a null key.
    String errorMessage = usdkResponse != null ? usdkResponse.message : null;
    if (this.fragment.getExtraData().containsKey(usdkResponse != null ? usdkResponse.response : null)) {
      errorMessage = this.fragment.getExtraData().get(usdkResponse != null ? usdkResponse.response : null);
    }
    FragmentActivity activity = this.fragment.getActivity();
    // With no activity, as after detach, no dialog appears, though the loading dialog is closed
    // and onComplete has already run.
    if (activity != null) {
      DialogHelpersKt.showErrorDialogWithCallback(activity, errorMessage, new DismissDialogThenNavigateBack(this.fragment));
    }
  }

  @Override
  public final void onResponse(USDKResponse usdkResponse) {
    this.fragment.dismissLoadingDialog();
    // A response without reqCode only closes the loading dialog; onComplete is not invoked.
    if ((usdkResponse != null ? usdkResponse.reqCode : null) != null) {
      String userProfile = usdkResponse.userProfile;
      this.fragment.getTpapViewModel().profileId = userProfile;
      // An empty id is still stored on the view model before the flow ends here.
      if (userProfile.length() == 0) {
        this.onComplete.invoke();
        return;
      }
      SDKManager sdkManager = this.fragment.getTpapViewModel().sdkManager;
      if (sdkManager != null) {
        sdkManager.setProfileID(userProfile);
      }
      String pa = this.resultCallback.getSecond().getPa();
      this.fragment.showLoadingDialog();
      ValidateVirtualAddressReq req = new ValidateVirtualAddressReq();
      req.virtualAddress = pa;
      req.seqNo = this.fragment.getTpapViewModel().sdkManager != null ? androidx.appcompat.app.b0.r() : null;
      SDKManager sdkManager2 = this.fragment.getTpapViewModel().sdkManager;
      if (sdkManager2 != null) {
        // From here UpiSdkCallback receives the request id, response callback, scan result,
        // address and amount data; this path never invokes onComplete itself.
        sdkManager2.validateVPA(req, RequestCodes.VALIDATE_VPA.getRequestCode(), new UpiSdkCallback(this.fragment, this.requestId, this.responseCallback, this.resultCallback, pa, this.amountData));
      }
    }
  }
}
