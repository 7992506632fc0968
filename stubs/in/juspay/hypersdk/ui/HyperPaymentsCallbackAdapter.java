// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter: the app's receiver
// of SDK events. Plain stand-in of a payment SDK.
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject event, JuspayResponseHandler handler);
}
