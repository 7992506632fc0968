/*
 * Polls a server over HTTP for the final status of a UPI payment. postRequest builds a JSON POST
 * with the payment's reference id, sends it to the verify or finish endpoint and runs it on the
 * AsyncTask thread pool with networkListener as the callback. onPayuNetworkAsyncTaskResponse reads
 * the "result" field. A pending result makes it repost verifyRunnable on pollHandler after the
 * service's poll interval. Any other result is Base64-decoded, handed to verifyListener, and all
 * callbacks are cancelled. The handlers, runnables, listeners and the static paymentResponse are
 * public fields that must be set before the first request. cancelPendingCallbacks removes and
 * nulls the handlers and runnables, which ends the loop for good.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketEventHolder;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.socket.SocketPollingBase;
import com.payu.socketverification.socket.SocketVerifyListener;
import com.payu.socketverification.util.AnalyticsPayloadBuilder;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.ViewFinder;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpiPollingHandler extends SocketPollingBase implements PayuNetworkAsyncTaskInterface {
    public Activity activity;
    /**
     * Static, so every instance reads the same response; it supplies the reference id, the push
     * service base URL and the poll interval used below.
     */
    public static SocketPaymentResponse paymentResponse;
    public SocketVerifyListener verifyListener;
    public String merchantKey,txnId;
    public PayUAnalytics analytics;

    /**
     * postRequest passes this field, not this, to the network task, so responses reach the
     * onPayuNetworkAsyncTaskResponse of whichever handler it names.
     */
    public UpiPollingHandler networkListener;
    
    public Handler finishHandler;
    
    public Handler pollHandler;
    
    /**
     * When run, sends one finish request; cancelPendingCallbacks sets it to null together with
     * finishHandler.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            postRequest("FINISH");
        }
    };
    
    /**
     * Each run sends one verify request; the response handler posts it again while the result is
     * pending, which forms the polling loop.
     */
    public Runnable verifyRunnable = new Runnable() {
        @Override
        public void run() {
            ViewFinder.log("Post Delayed... ");
            postRequest("VERIFY");
        }
    };
    
    // A verify request is sent with force=true once forceCounter reaches forceCountLimit
    public int forceCountLimit = -1;
    /**
     * Counts verify requests since the last forced one; it is reset to 1 after a forced request
     * and whenever a finish response arrives.
     */
    public int forceCounter = 1;
    
    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String type) {
        // With no verify listener every response is ignored, including the cleanup and activity
        // finish done for FINISH.
        if (verifyListener != null) {
            switch (type) {
                case "VERIFY":
                    // A null verify response schedules nothing and calls no listener, so polling
                    // stops quietly.
                    if (response != null) {
                        try {
                            JSONObject verifyObj = new JSONObject(response);
                            
                            if (verifyObj.has("result")) {
                                // The result is lowercased before the lookup, so "PENDING" and
                                // "pending" match the same list entry.
                                if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(verifyObj.getString("result").toLowerCase())) {
                                    if (verifyRunnable != null && pollHandler != null) {
                                        // The interval is a string of seconds, so "3" gives a 3000
                                        // ms delay. The null checks matter because
                                        // cancelPendingCallbacks nulls both fields, so a response
                                        // that arrives after cancellation cannot restart polling.
                                        pollHandler.postDelayed(verifyRunnable, 1000 * Long.parseLong(paymentResponse.getUpiServicePollInterval()));
                                    }
                                } else {
                                    if (verifyListener != null) {
                                        final String result = verifyObj.get("result").toString();
                                        // The result is decoded with default Base64 flags and
                                        // turned into a String with the platform charset;
                                        // callbacks are cancelled only after the listener returns.
                                        verifyListener.getVerifyResponse(true, new String(android.util.Base64.decode(result, android.util.Base64.DEFAULT)));
                                        cancelPendingCallbacks();
                                    }
                                }
                            } else {
                                // A response with no "result" field is treated like a pending one
                                // and polled again.
                                if (verifyRunnable != null && pollHandler != null) {
                                    pollHandler.postDelayed(verifyRunnable, 1000 * Long.parseLong(paymentResponse.getUpiServicePollInterval()));
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON reports error code 1003 with the parser message and
                            // stops all polling.
                            e.printStackTrace();
                            if (SocketEventHolder.SINGLETON.apiInteractionListener != null) {
                                SocketEventHolder.SINGLETON.apiInteractionListener.errorReceived(1003, e.getMessage());
                            }
                            
                            ViewFinder.log("Jsonexception " + e.getMessage());
                            cancelPendingCallbacks();
                        }
                    }
                    break;
                case "FINISH":
                    forceCounter = 1;
                    ViewFinder.log("Finish response " + response);
                    try {
                        JSONObject verifyObj = new JSONObject(response);
                        
                        if (verifyObj.has("result")) {
                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(verifyObj.getString("result").toLowerCase())) {
                                if (verifyRunnable != null && pollHandler != null) {
                                    pollHandler.postDelayed(verifyRunnable, 1000 * Long.parseLong(paymentResponse.getUpiServicePollInterval()));
                                }
                            } else {
                                if (verifyListener != null) {
                                    final String result = verifyObj.get("result").toString();
                                    verifyListener.getVerifyResponse(true, new String(android.util.Base64.decode(result, android.util.Base64.DEFAULT)));
                                    cancelPendingCallbacks();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        if (SocketEventHolder.SINGLETON.apiInteractionListener != null) {
                            // A finish response that fails to parse still falls through to the
                            // cleanup and activity finish below.
                            SocketEventHolder.SINGLETON.apiInteractionListener.errorReceived(1003, "Server Error while finishing");
                        }
                        e.printStackTrace();
                    }
                    
                    // Runs whatever the result, so after a finish response no verify or finish
                    // callback stays queued and both handlers are released.
                    cancelPendingCallbacks();
                    
                    // The activity is finished only while it is still alive; isDestroyed needs API
                    // level 17 or later.
                    if (activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
                        activity.finish();
                    }
                    break;
            }
        }
    }
    
    /**
     * Stops polling first and then forwards the cancellation to the global listener, if one is
     * registered.
     */
    @Override
    public void onTranscationCancelled() {
        cancelPendingCallbacks();
        
        if (SocketEventHolder.SINGLETON.apiInteractionListener != null) {
            SocketEventHolder.SINGLETON.apiInteractionListener.transactionCancelled();
        }
    }
    
    /**
     * Repeat calls do nothing because the first call nulls each handler and runnable, and later
     * scheduling is skipped by the null checks in the response handler.
     */
    public void cancelPendingCallbacks() {
        if (finishHandler != null && finishRunnable != null) {
            finishHandler.removeCallbacks(finishRunnable);
            finishHandler = null;
            finishRunnable = null;
        }
        if (pollHandler != null && verifyRunnable != null) {
            pollHandler.removeCallbacks(verifyRunnable);
            pollHandler = null;
            verifyRunnable = null;
        }
    }
    
    public void postRequest(String verifyType) {
        PayUNetworkAsyncTaskData inputParamList = new PayUNetworkAsyncTaskData();
        inputParamList.setHttpMethod("POST");
        JSONObject paramJson = new JSONObject();
        try {
            // The body always carries payuId; a failure here reports code 1003 with a "Parsing"
            // prefix and cancels callbacks.
            paramJson.put("payuId", paymentResponse.getReferenceId());
        } catch (JSONException e) {
            ViewFinder.log(e.getMessage());
            
            if (SocketEventHolder.SINGLETON.apiInteractionListener != null) {
                SocketEventHolder.SINGLETON.apiInteractionListener.errorReceived(1003, "Parsing " + e.getMessage());
            }
            
            cancelPendingCallbacks();
            e.printStackTrace();
        }
        if (verifyType.equals("VERIFY")) {
            inputParamList.setUrl(paymentResponse.getPushServiceUrl() + "/upi/verify");
            ViewFinder.log("Force Count Needed " + forceCountLimit);
            ViewFinder.log("Force Count current " + forceCounter);
            // With forceCountLimit 3, the first verify sends false and moves the counter to 2. The
            // second sends false and moves it to 3. The third sends true and resets it to 1. With
            // the default -1 the counter starts at 1 and only grows, so it never matches.
            if (forceCounter == forceCountLimit) {
                forceCounter = 1;
                try {
                    paramJson.put("force", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (SocketEventHolder.SINGLETON.apiInteractionListener != null) {
                        SocketEventHolder.SINGLETON.apiInteractionListener.errorReceived(1003, "Verify Polling " + e.getMessage());
                    }
                    cancelPendingCallbacks();
                }
            } else {
                try {
                    paramJson.put("force", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                forceCounter++;
            }
        } else {
            // The finish path logs the "finish_using_http" event only while the activity is alive;
            // analytics must be set by then.
            if (activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
                analytics.log(AnalyticsPayloadBuilder.buildLogPayload(activity.getApplicationContext(), "finish_using_http", merchantKey, txnId));
            }
            inputParamList.setUrl(paymentResponse.getPushServiceUrl() + "/upi/finish");
        }
        // The JSON object's text becomes the request body, e.g. {"payuId":"…","force":false} for a
        // verify request.
        inputParamList.setPostData(String.valueOf(paramJson));
        inputParamList.setContentType("application/json");

        // verifyType doubles as the response type, which is how the callback's switch picks the
        // VERIFY or FINISH branch.
        PayUNetworkAsyncTask mAsyncTask = new PayUNetworkAsyncTask(networkListener, verifyType);
        // The thread pool executor lets this request run alongside other AsyncTasks instead of
        // queuing on the default serial executor.
        mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputParamList);
    }
}
