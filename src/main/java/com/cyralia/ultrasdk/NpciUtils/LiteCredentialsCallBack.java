/*
 * Takes the result of a UPI Lite credential capture and turns it into the next server request.
 * Each instance holds the originating UPILiteReq and the timestamp that
 * UPIManager.registerUPILiteOnBoarding also put into the salt. The onboarding request code goes
 * through a getToken request carrying the captured IDENTITY block, followed by Lite registration
 * with clServices. Any other request code becomes a PayToVirtualAccountReq built from the MPIN and
 * ARQC blocks, and its reply goes to LiteStateResponseCallBack. The blocks come from
 * UPIManager.credentialData, which getCredentialsInternal fills through parseResult just before
 * calling in here.
 */
package com.cyralia.ultrasdk.NpciUtils;

import app.mandate.MandateRequestHolder;
import app.mandate.PayToSender;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.CLCredentialsCallBack;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.GetTokenReq;
import com.cyralia.ultrasdk.RequestModels.PayToVirtualAccountReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

import java.util.Objects;

import unnamed.ViewInflater;

public final class LiteCredentialsCallBack implements CLCredentialsCallBack {
    /**
     * The selected account of this request supplies the account reference, IFSC, type, VPA and
     * name to every request built here; LiteStateResponseCallBack reads it through its outer
     * field.
     */
    public final UPILiteReq req;
    /**
     * Taken once by UPIManager.getTime; the salt carried it as txnTimestamp, and the pay request
     * sends it again as the lite timestamp.
     */
    public final String time;

    public LiteCredentialsCallBack(UPILiteReq req, String time) {
        this.req = req;
        this.time = time;
    }
    @Override
    public void onCLCredentialsResponse(final USDKResponse usdkResponse, final String requestCode, final String txnType, final UltraSDKCallBack ultraSDKCallBack) {
        try {
            usdkResponse.toString();
            // The message holds the capture's error string when the result had one. A
            // case-insensitive USER_ABORTED match forwards the capture response itself as the
            // failure.
            if (usdkResponse.getMessage() != null && (usdkResponse.getMessage().equalsIgnoreCase("USER_ABORTED"))) {
                ultraSDKCallBack.onFailure(usdkResponse, null);
            } else {
                final UPILiteReq req = this.req;
                // True only for the onboarding request code, which takes the getToken branch;
                // every other code takes the pay branch.
                boolean b = requestCode.equalsIgnoreCase(RequestCodes.REGISTER_UPI_LITE_BOARDING.getRequestCode());
                UltraSDKCallBack ultraSDKCallBack1 = new UltraSDKCallBack() {
                    @Override
                    public void onResponse(USDKResponse usdkResponse) {
                        Objects.toString(usdkResponse);
                        // The keys payload from getToken is registered for Lite onboarding with
                        // the 91-prefixed mobile number, the device id and the account reference.
                        if (usdkResponse.getKeysXmlPayload() != null) {
                            boolean b = UPIManager.clServices.registerUPILiteOnboarding("91" + Cache.mobileNo, Cache.deviceId, req.getSelectedAccount().getAccRefNumber(), usdkResponse.getKeysXmlPayload());
                            // A true result passes the getToken reply on unchanged; false becomes
                            // a new UA145 failure under the caller's request code.
                            if (b) {
                                ultraSDKCallBack.onResponse(usdkResponse);
                            } else {
                                USDKResponse usdkResponse1 = new USDKResponse();
                                usdkResponse1.setReqCode(requestCode);
                                usdkResponse1.setResponse(ErrorCodes.UA145.toString());
                                usdkResponse1.setMessage(ErrorCodes.UA145.getErrorCode());
                                ultraSDKCallBack.onFailure(usdkResponse1, null);
                            }

                        } else {
                            ultraSDKCallBack.onFailure(usdkResponse, null);
                        }
                    }

                    @Override
                    public void onFailure(USDKResponse usdkResponse, Throwable throwable) {
                        // Stamps the caller's request code on the failure; the caller gets null in
                        // place of the throwable.
                        usdkResponse.setReqCode(requestCode);
                        ultraSDKCallBack.onFailure(usdkResponse, null);
                    }
                };
                if (b) {
                    GetTokenReq tokenReq = new GetTokenReq();
                    tokenReq.setTxnType(SDKConstants.GET_LITE.getSDKConstant());
                    tokenReq.setSubType("IDENTITY");
                    // IDENTITY exists only if parseResult found a captured block with that
                    // subtype; without it the flow ends in UA144 before any network call.
                    if (UPIManager.credentialData.has("IDENTITY")) {
                        tokenReq.setChallenge(UPIManager.credentialData.getString("IDENTITY"));
                        tokenReq.setPayerAccount(req.getSelectedAccount().getAccRefNumber());
                        tokenReq.setPayerIfsc(req.getSelectedAccount().getIfsc());
                        tokenReq.setPayerAccountType(req.getSelectedAccount().getAccountType());

                        UPIManager.saltSeqNo = null;

                        // Then proceed for getToken service
                        USDKRequest usdkRequest = Cache.getRequestFields(tokenReq);
                        usdkRequest.setAppId(Cache.appId);
                        usdkRequest.setTxnType(SDKConstants.GET_LITE.getSDKConstant());
                        usdkRequest.setCredType(SDKConstants.GET_TOKEN_CRED_TYPE_DEVICE.getSDKConstant());
                        usdkRequest.setSubType(tokenReq.getSubType());
                        usdkRequest.setChallenge(tokenReq.getChallenge());
                        usdkRequest.setPayerAccountLite(tokenReq.getPayerAccount());
                        usdkRequest.setPayerIfscLite(tokenReq.getPayerIfsc());
                        usdkRequest.setPayerAccountTypeLite(tokenReq.getPayerAccountType());

                        // Sent under the caller's onboarding request code, whereas
                        // UPIManager.checkToken uses GET_TOKEN.
                        MandateRequestHolder.api.getToken(requestCode, usdkRequest, ultraSDKCallBack1);
                    } else {
                        USDKResponse usdkResponse1 = new USDKResponse();
                        usdkResponse1.setReqCode(requestCode);
                        ErrorCodes ua144 = ErrorCodes.UA144;
                        usdkResponse1.setResponse(ua144.toString());
                        usdkResponse1.setMessage(ua144.getErrorCode());
                        ultraSDKCallBack.onFailure(usdkResponse1, null);
                    }
                } else {
                    PayToVirtualAccountReq payToVirtualAccountReq = new PayToVirtualAccountReq();
                    // Delete captures only ARQC, so MPIN is absent there and stays unset; load and
                    // top-up capture both.
                    if (UPIManager.credentialData.has("MPIN"))
                        payToVirtualAccountReq.setMpin(UPIManager.credentialData.get("MPIN").toString());
                    // ARQC gets a type-dependent prefix, e.g. SIGNATURE,<block> for LOAD, and
                    // other types leave it unset. A missing ARQC entry makes get throw
                    // JSONException, which ends as a UA146 failure.
                    if (req.getLiteTxnType().equals("LOAD") || req.getLiteTxnType().equals("TOPUP")) {
                        payToVirtualAccountReq.setArqc("SIGNATURE," + UPIManager.credentialData.get("ARQC"));
                    } else if (req.getLiteTxnType().equals("DELETE")) {
                        payToVirtualAccountReq.setArqc("initial," + UPIManager.credentialData.get("ARQC"));
                    }
                    payToVirtualAccountReq.setAccountNumber(req.getSelectedAccount().getAccount());
                    payToVirtualAccountReq.setAccRefNumber(req.getSelectedAccount().getAccRefNumber());
                    payToVirtualAccountReq.setAmount(req.getAmount());
                    payToVirtualAccountReq.setPayeeVa(req.getSelectedAccount().getVa());
                    payToVirtualAccountReq.setPayerVa(req.getSelectedAccount().getVa());
                    payToVirtualAccountReq.setPayeeName(req.getSelectedAccount().getName());
                    payToVirtualAccountReq.setPayerName(req.getSelectedAccount().getName());
                    payToVirtualAccountReq.setIfsc(req.getSelectedAccount().getIfsc());
                    payToVirtualAccountReq.setNote(req.getNote());
                    payToVirtualAccountReq.setAllowedCredentialsList(req.getSelectedAccount().getAllowedCredentials());
                    payToVirtualAccountReq.setSeqNo(req.getSeqNo());
                    payToVirtualAccountReq.setAccountType(req.getSelectedAccount().getAccountType());
                    payToVirtualAccountReq.setTxnType("payRequest");
                    payToVirtualAccountReq.setAccountProvider(req.getAccountProvider());
                    payToVirtualAccountReq.setPreApproved("M");
                    payToVirtualAccountReq.setUseDefaultAcc("N");
                    payToVirtualAccountReq.setDefaultCredit("N");
                    payToVirtualAccountReq.setDefaultDebit("N");
                    // Purpose 41, 42 or 43 follows LOAD, TOPUP or DELETE; other types leave it
                    // unset.
                    if (req.getLiteTxnType().equals("LOAD")) {
                        payToVirtualAccountReq.setPurpose("41");

                    } else if (req.getLiteTxnType().equals("TOPUP")) {
                        payToVirtualAccountReq.setPurpose("42");
                    } else if (req.getLiteTxnType().equals("DELETE")) {
                        payToVirtualAccountReq.setPurpose("43");
                    }
                    payToVirtualAccountReq.setLrn(req.getLrn());
                    // The server reply then goes to LiteStateResponseCallBack, which receives this
                    // instance so it can reach req.
                    payToVirtualAccountReq.setLiteTimeStamp(time);
                    // Submit the lite pay request
                    new PayToSender().payToVirtualAccount(
                            payToVirtualAccountReq,
                            requestCode, new LiteStateResponseCallBack(this, ultraSDKCallBack, requestCode));
                }
            }
        }catch (Exception e) {
            // Any exception in the steps above ends here as UA146 under the caller's request code,
            // carrying the exception.
            USDKResponse usdkResponse1 = ViewInflater.createResponse(requestCode);
            usdkResponse1.setResponse(ErrorCodes.UA146.toString());
            usdkResponse1.setMessage(ErrorCodes.UA146.getErrorCode());
            ultraSDKCallBack.onFailure(usdkResponse1, e);

        }

    }
    /**
     * Whatever the library reported, the caller gets a new UA146 response under its own request
     * code, and only the throwable is passed through. The no-network path in
     * getCredentialsInternal passes null here.
     */
    @Override
    public void onCLCredentialsFailure(USDKResponse usdkResponse, Throwable throwable, String requestCode, String txnType, UltraSDKCallBack ultraSDKCallBack) {
        String s = "onFailure Lite Cred : " + usdkResponse.toString();
        USDKResponse usdkResponse1 = new USDKResponse();
        usdkResponse1.setReqCode(requestCode);
        usdkResponse1.setResponse(ErrorCodes.UA146.toString());
        usdkResponse1.setMessage(ErrorCodes.UA146.getErrorCode());
        ultraSDKCallBack.onFailure(usdkResponse1, throwable);
    }

}
