// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.data.JuspayResponseHandler: lets the app answer an
// event that waits for a reply. Plain stand-in of a payment SDK.
package in.juspay.hypersdk.data;

import org.json.JSONObject;

public interface JuspayResponseHandler {
    void onResponse(JSONObject response);
}
