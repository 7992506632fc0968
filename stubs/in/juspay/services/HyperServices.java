// Stand-in for Juspay HyperSDK's in.juspay.services.HyperServices. Plain stand-in of a payment SDK:
// there is no payment page, so a process call ends as not paid ("process_result" with error and
// status "user_aborted") unless a test has set another outcome with setProcessOutcome.
package in.juspay.services;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
    private static volatile String outcomeStatus = "user_aborted";
    private static volatile boolean outcomeError = true;

    private final FragmentActivity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private HyperPaymentsCallbackAdapter callback;
    private boolean initiated;
    private boolean processing;

    public HyperServices(FragmentActivity activity) {
        this.activity = activity;
    }

    /** For tests: how the next payments end (for example "charged", false). */
    public static void setProcessOutcome(String status, boolean error) {
        outcomeStatus = status;
        outcomeError = error;
    }

    public void setCallback(HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
    }

    public boolean isInitialised() {
        return initiated;
    }

    public void initiate(JSONObject payload) {
        initiated = true;
        send(event("initiate_result", payload, false, "success"));
    }

    public void process(JSONObject payload) {
        if (!initiated) {
            send(event("process_result", payload, true, "sdk_not_initiated"));
            return;
        }
        processing = true;
        send(event("show_loader", payload, false, null));
        main.post(() -> {
            if (!processing) {
                return;
            }
            processing = false;
            send(event("hide_loader", payload, false, null));
            JSONObject inner = payload == null ? null : payload.optJSONObject("payload");
            if (!outcomeError && "charged".equals(outcomeStatus) && inner != null && inner.has("orderId")) {
                PAID_ORDERS.add(inner.optString("orderId"));
            }
            send(event("process_result", payload, outcomeError, outcomeStatus));
        });
    }

    /** True when the SDK took the back press (a payment was in progress, which the user left). */
    public boolean onBackPressed() {
        if (!processing) {
            return false;
        }
        processing = false;
        send(event("hide_loader", null, false, null));
        send(event("process_result", null, true, "backpressed"));
        return true;
    }

    public void terminate() {
        initiated = false;
        processing = false;
        callback = null;
    }

    /** Initiates inside a container of the activity. */
    public static void a(HyperServices services, FragmentActivity activity, ViewGroup container, JSONObject payload) {
        services.initiate(payload);
    }

    /** Processes a payload. */
    public static void b(HyperServices services, JSONObject payload) {
        services.process(payload);
    }

    /** Ends the session. */
    public static void g(HyperServices services) {
        services.terminate();
    }

    // Add money / QR: the gateway's own record of the orders it reported charged, which the backend
    // stand-in's status calls consult.
    private static final java.util.Set<String> PAID_ORDERS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Whether this SDK reported the order id as charged. */
    public static boolean reportedPaid(String orderId) {
        return orderId != null && PAID_ORDERS.contains(orderId);
    }

    private static JSONObject event(String name, JSONObject request, boolean error, String status) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("error", error);
            JSONObject payload = new JSONObject();
            JSONObject inner = request == null ? null : request.optJSONObject("payload");
            if (inner != null) {
                payload.put("action", inner.optString("action"));
                if (inner.has("orderId")) {
                    payload.put("orderId", inner.optString("orderId"));
                }
            }
            if (status != null) {
                payload.put("status", status);
            }
            if (error) {
                event.put("errorMessage", status);
            }
            event.put("payload", payload);
            if (request != null && request.has("requestId")) {
                event.put("requestId", request.optString("requestId"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return event;
    }

    private void send(JSONObject event) {
        HyperPaymentsCallbackAdapter target = callback;
        if (target == null || activity.isFinishing()) {
            return;
        }
        main.post(() -> target.onEvent(event, response -> {
        }));
    }
}
